package com.obteto.validators;

import com.obteto.FieldType;
import com.obteto.FormatUnit;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.ValidatorAnnotation;
import obfuscated.GuardAspect;

/**
 * Internal validator class to validate single form-fields in collections of multiple documents.
 * Uses the iterator pattern to perform the same validation steps on every document and accumulate the test results.
 *
 */
@ValidatorAnnotation
public class MultiDocumentSingleFieldValidator {
	
	/**
	 * DocumentValidator elements, one per document under test. hasField is the only method that
	 * reads them.
	 */
	private Vector documents;
	
	/**
	 * Filled by hasField with one SingleFieldValidator per document, in document order. Every
	 * other method iterates this list, so hasField has to come first in a chain.
	 */
	private Vector fieldValidators;
	
	protected MultiDocumentSingleFieldValidator(Vector documents) {
		this.documents = documents;
	}
	
	/**
	 * see {@link com.obteto.validators.DocumentValidator#hasField(String)}
	 * @param fieldID
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator hasField(String fieldID) {
		// The guard runs before the list is replaced. If it rejects the ID, the validators for the
		// previously named field stay in place.
		GuardAspect.getInstance().guardValidator(fieldID);
		// A new list per call: restrictions chained after a second hasField apply only to that
		// field, not the earlier one.
		fieldValidators = new Vector();
		Iterator it = documents.iterator();
		while(it.hasNext()) {
			DocumentValidator docValidator = (DocumentValidator)it.next();
			// Each document resolves the field itself. The returned validator is what later
			// restrictions are applied to.
			SingleFieldValidator fieldValidator = docValidator.hasField(fieldID);
			fieldValidators.add(fieldValidator);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withType(FieldType)
	 * @param fieldType
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator withType(FieldType fieldType) {
		// Every restriction below follows one pattern. The argument is guarded once, then the same
		// restriction is applied to each document's field in list order.
		GuardAspect.getInstance().guardValidator(fieldType);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withType(fieldType);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withWidth(double, FormatUnit)
	 * @param width
	 * @param unit
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator withWidth(double width, FormatUnit unit) {
		// The width is wrapped for the guard call only. The loop still passes the primitive value
		// together with its unit.
		GuardAspect.getInstance().guardValidatorPair(new Double(width),unit);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withWidth(width,unit);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withHeight(double, FormatUnit)
	 * @param height
	 * @param unit
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator withHeight(double height, FormatUnit unit) {
		// Same as withWidth(double, FormatUnit): boxed for the guard, primitive passed to each
		// field validator.
		GuardAspect.getInstance().guardValidatorPair(new Double(height),unit);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withHeight(height,unit);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#matchingComplete(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator matchingComplete(String value) {
		// The value is guarded once for all documents, not once per document.
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.matchingComplete(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#containing(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator containing(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.containing(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#notContaining(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator notContaining(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.notContaining(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#startingWith(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator startingWith(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.startingWith(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#endingWith(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator endingWith(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.endingWith(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withAnyValue()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator withAnyValue() {
		// Takes no argument, so there is no guard call. The same holds for the which... flag
		// checks below.
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withAnyValue();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#matchingRegex(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator matchingRegex(String value) {
		// The pattern string is handed unchanged to every document's field validator.
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.matchingRegex(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#notMatchingRegex(String)
	 * @param value
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator notMatchingRegex(String value) {
		GuardAspect.getInstance().guardValidator(value);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.notMatchingRegex(value);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#havingJavaScriptAction(String)
	 * @param jsName
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator havingJavaScriptAction(String jsName) {
		// Each document's field is checked for the same JavaScript action name.
		GuardAspect.getInstance().guardValidator(jsName);
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.havingJavaScriptAction(jsName);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withWidth(int)
	 * @param width
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator withWidth(int width) {
		// The int overload carries no unit, unlike withWidth(double, FormatUnit). A call with an
		// int and no unit resolves here.
		GuardAspect.getInstance().guardValidator(new Integer(width));
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withWidth(width);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withHeight(int)
	 * @param height
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	@Guarded
	public MultiDocumentSingleFieldValidator withHeight(int height) {
		// The int overload carries no unit, unlike withHeight(double, FormatUnit).
		GuardAspect.getInstance().guardValidator(new Integer(height));
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withHeight(height);
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsPasswordProtected()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsPasswordProtected() {
		// Like the other flag checks, this applies one fixed check to every document's field and
		// returns this for further chaining.
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsPasswordProtected();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsReadOnly()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsReadOnly() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsReadOnly();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsRequired()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsRequired() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsRequired();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsEditable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsEditable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsEditable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichHasMultipleLines()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichHasMultipleLines() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichHasMultipleLines();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichHasSingleLine()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichHasSingleLine() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichHasSingleLine();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsExportable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsExportable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsExportable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsMultiSelectable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsMultiSelectable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsMultiSelectable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotMultiSelectable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotMultiSelectable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotMultiSelectable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotExportable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotExportable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotExportable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsPrintable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsPrintable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsPrintable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotPrintable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotPrintable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotPrintable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsHidden()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsHidden() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsHidden();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotHidden()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotHidden() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotHidden();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotEditable()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotEditable() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotEditable();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsSigned()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsSigned() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsSigned();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotReadOnly()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotReadOnly() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotReadOnly();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotRequired()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotRequired() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotRequired();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsVisible()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsVisible() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsVisible();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#whichIsNotVisible()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator whichIsNotVisible() {
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.whichIsNotVisible();
		}
		return this;
	}
	
	/**
	 * @see SingleFieldValidator#withoutTextOverflow()
	 * @return a {@link com.obteto.validators.MultiDocumentSingleFieldValidator} instance setting the next restriction
	 */
	public MultiDocumentSingleFieldValidator withoutTextOverflow() {
		// The last restriction in the class. Like the others, it returns this, so more
		// restrictions can still follow.
		Iterator it = fieldValidators.iterator();
		while(it.hasNext()) {
			SingleFieldValidator fieldValidator = (SingleFieldValidator)it.next();
			fieldValidator.withoutTextOverflow();
		}
		return this;
	}
}
