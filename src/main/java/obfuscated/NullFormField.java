/*
 * Stands in where a FormField is expected but none exists. getName returns a fixed placeholder,
 * while the getters, setters and ordering methods throw ObteToValidationException with a
 * GeneralNullObjectMessage. Code holding one of these therefore fails at its first real use
 * instead of reading default values. Callers must check what they hold before calling anything
 * except getName.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.PageGeometry;
import com.obteto.messages.GeneralNullObjectMessage;

import java.io.Serializable;

// Null object: every method except getName throws a validation exception.
public class NullFormField implements FormField, Serializable {

	/**
	 * An explicit id, so deserialization does not depend on a computed one.
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public String getName() {
		// The only method that returns normally; it gives the same string on every call and for
		// every instance.
		return "<NO_FIELD_AVAILABLE>";
	}
	

	/**
	 * Not an interface override, but compareTo delegates here, so sorting a collection that holds
	 * this object throws as soon as the object is compared.
	 */
	public int compareFields(FormField other) {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public int getOrder() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public PageGeometry getPosition() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public String getValue() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public int getFieldFlags() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isCombed() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isReadOnly() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isRequired() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public boolean isEditable() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isCalculated() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isMultiline() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isExportable() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public void setFieldFlags(int fieldFlags) {
		// Setters throw as well, so nothing can ever be stored in this object.
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public void setPosition(PageGeometry position) {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public void setValue(String value) {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public String getType() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}
	
	@Override
	public boolean isHidden() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public boolean isVisible() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public boolean isPrintable() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public void setSigned(Boolean signed) {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public boolean isSigned() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public void setAnnotationFlags(int annotationFlags) {
		throw new ObteToValidationException(new GeneralNullObjectMessage());		
	}

	@Override
	public int getPageIndex() {
		throw new ObteToValidationException(new GeneralNullObjectMessage());
	}

	@Override
	public void setPageIndex(int index) {
		throw new ObteToValidationException(new GeneralNullObjectMessage());		
	}

	/**
	 * The cast runs before compareFields, so an argument that is not a FormField fails with
	 * ClassCastException rather than the validation exception.
	 */
	@Override
	public int compareTo(Object that) {
		return compareFields((FormField) that);
	}

}
