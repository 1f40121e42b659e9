package com.obteto.tools;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.SimpleNamedDestination;
import com.obteto.util.XMLConvertHelperNamedDestinations;

import java.io.IOException;
import java.io.Writer;

import obfuscated.ValidatorAnnotation;

/**
 * Simple utility, which allows to extract all named destinations of a pdf document.
 * It has no propose of use, but were made to understand the data representations behind a PDF-file.
 * Can be executed via commandline parameters.<br>
 * <b>usage:</b> <i>ExtractNamedDestinations</i>[filename] [destinationDirectory] [password].<br>
 * Password is optional.
 * <br>
 * naming of output xml: _named-destinations_[input-file-name].out.xml<br>
 */
@ValidatorAnnotation
public class ExtractNamedDestinations extends UtilityBase {

  private String src;
  private String destDir;
  private String password;

  /**
   * @param args &lt;pdf-source&gt; &lt;destinationDIR&gt; [password]
   * @throws Exception if something failed
   */
  public static void main(final String[] args) throws Exception {
    try {
      new ExtractNamedDestinations(args);
    } catch (Exception ex) {
      // Usage is shown together with the failure message, then the exception is rethrown to the
      // caller.
      showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of extracting all named destinations.
   * @param args [filename] [destinationDirectory] [password]
   * @throws Exception if something failed
   */
  public ExtractNamedDestinations(final String[] args) throws Exception {
    // Validation runs before option parsing, so args[0] and args[1] exist when they are read.
    checkArguments(args);
    readArguments(args);
    System.out.println("Start extracting named destinations ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");

    String namedDestinationsFileName = buildOutputPath();
    System.out.println("\t" + namedDestinationsFileName);
    // The output writer is opened before the PDF is read.
    Writer writer = openUtf8Writer(namedDestinationsFileName);
    try {
      exportDestinations(openPdfReader(src, password), writer);
    } finally {
      writer.close();
    }
    System.out.println("... finished.");
  }

  private void exportDestinations(final PdfReader pdfReader, final Writer writer) throws IOException {
    // "UTF-8" is written into the XML declaration and matches the writer's encoding. The flag true
    // makes iText escape every non-ASCII character, so the file is plain ASCII.
    SimpleNamedDestination.exportToXML(XMLConvertHelperNamedDestinations.getNamedDestinations(pdfReader), writer, "UTF-8", true);
    pdfReader.close();
  }
  
  private String buildOutputPath() {
    String fileNameWithoutExtension = getFileNameWithoutExtension(src);
    // For example, destDir "out/" and source "doc.pdf" give "out/_named-destinations_doc.out.xml".
    return destDir + "_named-destinations_" + fileNameWithoutExtension + ".out.xml";
  }

  @Override
  protected void checkArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
    super.checkArgumentCount(args, 2);
  }

  @Override
  protected void readArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
    src = args[0];
    destDir = args[1];
    destDir = ensureTrailingSlash(destDir);
    checkIsDirectory(destDir);
    
    // The password is only taken from exactly three arguments, otherwise it stays null.
    if (args.length == 3) {
      password = args[2];
    }
  }
  
  /**
   * Builds the usage string.
   * @param errorMessage an error message
   * @return the usage
   */
  private static String buildUsage(final String errorMessage) {
    StringBuffer usage = new StringBuffer(400);
    usage.append(errorMessage).append("\n")
    .append("\n")
    .append("usage:").append("\n")
    .append(ExtractNamedDestinations.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");
    return usage.toString();
  }

}
