package com.obteto.tools;

import com.itextpdf.text.pdf.PdfReader;

import java.io.Writer;

import obfuscated.ValidatorAnnotation;

/**
 * Simple utility, which allows to extract all javascript of a pdf document.
 * It has no propose of use, but were made to understand the data representations behind a PDF-file.
 * Usage:
 * <ul>
 *  <li><b>usage:</b> <i>ExtractJavaScript</i>[filename] [destinationDirectory] [password].<br>
 *      Password is optional</li>
 * </ul>
 */
@ValidatorAnnotation
public class ExtractJavaScript extends UtilityBase {

  /**
   * This text is written instead of an empty file, so an output file is created even when the PDF
   * has no JavaScript.
   */
  private static final String NO_JAVASCRIPT_MESSAGE = "==> No JavaScript found in PDF <==";
  
  private String src;
  private String destDir;
  private String password;

  /**
   * Can be executed via commandline.
   * @param args &lt;pdf-source&gt; &lt;destinationDIR&gt; [password]
   * @throws Exception if something failed
   */
  public static void main(final String[] args) throws Exception {
    try {
      new ExtractJavaScript(args);
    } catch (Exception ex) {
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Extracts the JavaScript of the given PDF into a text file.
   */
  public ExtractJavaScript(final String[] args) throws Exception {
    // The argument count is validated before the arguments are read, so missing arguments report a
    // usage error.
    checkArguments(args);
    readArguments(args);
    printHeader();

    // The password is null unless a third argument was given.
    PdfReader pdfReader = openPdfReader(src, password);
    String javaScript = pdfReader.getJavaScript();
    // getJavaScript returns null when the document has no document-level JavaScript.
    if (javaScript == null) {
      javaScript = NO_JAVASCRIPT_MESSAGE;
    }

    String outputFileName = buildOutputPath();
    System.out.println("\t" + outputFileName);

    Writer writer = openUtf8Writer(outputFileName);
    writeAndClose(javaScript, writer);
    
    System.out.println("... finished.");
  }

  private void printHeader() {
    System.out.println("Start extracting JavaScript ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
  }
  
  private String buildOutputPath() {
    String fileNameWithoutExtension = getFileNameWithoutExtension(src);
    // For example, destDir "out/" and source "doc.pdf" give "out/_javascript_doc.out.txt".
    return destDir + "_javascript_" + fileNameWithoutExtension + ".out.txt";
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
    
    // The password is used only when exactly three arguments are given, and a longer list leaves
    // it null.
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
    .append(ExtractJavaScript.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");
    return usage.toString();
  }
  
}
