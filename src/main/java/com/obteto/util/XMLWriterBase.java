/*
 * Static helpers that write XML fragments as plain text, shared by subclasses that build documents
 * by hand. The attribute helpers drop null or empty values and end each attribute with a space, so
 * callers write the tag opening, then the attributes, then the closing bracket.
 */
package com.obteto.util;

import java.io.StringWriter;

public abstract class XMLWriterBase {

	/**
	 * Spaces per indent level: indent(3) returns 6 spaces.
	 */
	private static final int INDENT_STEP = 2;

	protected static void appendAttribute(final StringBuffer writer,
			final String key, final String value) {

		if (value == null) {
			return;
		}

		if (value.isEmpty()) {
			return;
		}

		// Double quotes in the value become single quotes so that they cannot end the
		// double-quoted attribute: say "hi" is written as say 'hi'.
		final String v = escapeQuotes(value);

		writer.append(key).append("=\"").append(v).append("\"")
				.append(" ");
	}

	protected static void writeAttribute(final String key, final String value,
			final StringWriter writer) {

		if (value == null) {
			return;
		}

		if (value.isEmpty()) {
			return;
		}

		final String v = escapeQuotes(value);
		writer.write(key);
		writer.write("=\"");
		writer.write(v);
		writer.write("\"");
		writer.write(" ");
	}

	/**
	 * Single-quoted variant, where an apostrophe becomes the &apos; entity instead.
	 */
	protected static void writeSingleQuotedAttribute(final String key,
			final String value, final StringWriter writer) {

		if (value == null) {
			return;
		}

		if (value.isEmpty()) {
			return;
		}

		writer.write(key);
		writer.write("='");
		writer.write(value.replace("'", "&apos;"));
		writer.write("' ");
	}

	/**
	 * Writes <name>value</name> on its own indented line with the value unchanged; an empty value
	 * writes nothing.
	 */
	protected static void writeElement(final String name, final String value,
			final StringWriter writer, final int indent) {

		final String i = indent(indent);

		if (name == null) {
			return;
		}

		if (value.isEmpty()) {
			return;
		}

		writer.write(i);
		writer.write("<" + name + ">");
		writer.write(value);
		writer.write("</" + name + ">");
		writer.write("\n");
	}

	protected static void writeComment(final String comment,
			final StringWriter writer, final int indent) {

		writer.write(indent(indent));
		writer.write("<!-- ");
		writer.write(comment);
		writer.write(" -->");
		writer.write("\n");
	}

	protected static String indent(final int indent) {

		String r = "";
		for (int i = 0; i < INDENT_STEP * indent; i++) {
			r += " ";
		}
		return r;
	}

	protected static String escapeQuotes(final String value) {

		return value.replaceAll("\"", "'");
	}

}
