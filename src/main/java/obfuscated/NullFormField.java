package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.PageGeometry;
import com.obteto.messages.GeneralNullObjectMessage;

import java.io.Serializable;

// Null object: every method except getName throws a validation exception.
public class NullFormField implements FormField, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public String getName() {
		return "<NO_FIELD_AVAILABLE>";
	}
	

	public int compareFields(FormField other) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public int getOrder() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public PageGeometry getPosition() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public String getValue() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public int getFieldFlags() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isCombed() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isReadOnly() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isRequired() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public boolean isEditable() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isCalculated() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isMultiline() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isExportable() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public void setOrder(int order) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public void setPosition(PageGeometry position) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public void setValue(String value) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public String getType() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}
	
	@Override
	public boolean isHidden() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public boolean isVisible() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public boolean isPrintable() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public void setEditable(Boolean editable) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public boolean isSigned() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public void setVisibility(int visibilityFlag) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);		
	}

	@Override
	public int getPageIndex() {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);
	}

	@Override
	public void setPageIndex(int index) {
		GeneralNullObjectMessage msg = new GeneralNullObjectMessage();
		throw new ObteToValidationException(msg);		
	}

	@Override
	public int compareTo(Object that) {
		return compareFields((FormField) that);
	}

}
