package com.obteto.tools;

import com.itextpdf.text.pdf.PdfReader;
import com.obteto.util.XMLConvertHelperXMP;

import java.io.Writer;

import obfuscated.ValidatorAnnotation;

/**
 * Simple utility, which allows to extract XMP-data of a pdf document.
 * Can be executed via commandline parameters.
 * <br>
 * <b>usage:</b> <i>ExtractXMPData</i>[filename] [destinationDirectory] [password].<br>
 * Password is optional.<br>
 * naming of output xml: _xmpdata_[input-file-name].out.xml
 */
@ValidatorAnnotation
public class ExtractXMPData extends UtilityBase {
  
  private String src;
  private String destDir;
  private String password;
  
  /**
   * @param args &lt;pdf-source&gt; &lt;destinationDIR&gt; [password]
   * @throws Exception if something failed
   */
  public static void main(final String[] args) throws Exception {
    try {
      new ExtractXMPData(args);
    } catch (Exception ex) {
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of extracting all info of XMP metadata.
   *  
   * @param args [filename] [destinationDirectory] [password]
   * @throws Exception if something failed
   */
  public ExtractXMPData(final String[] args) throws Exception {
    // The argument count is validated first, so readArguments can index args[0] and args[1].
    checkArguments(args);
    readArguments(args);
    printHeader();
    
    // The password stays null when only two arguments are given.
    PdfReader pdfReader = openPdfReader(src, password);
    String xmpFileName = buildOutputPath();
    System.out.println("\t" + xmpFileName);

    Writer writer = openUtf8Writer(xmpFileName);
    // The converted XMP XML is written, and the writer is then closed.
    writeAndClose(XMLConvertHelperXMP.getXMPDataAsXML(pdfReader), writer);
    pdfReader.close();
    System.out.println("... finished.");
  }

  private void printHeader() {
    System.out.println("Start extracting XMP data ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
  }
  
  private String buildOutputPath() {
    String fileNameWithoutExtension = getFileNameWithoutExtension(src);
    // For example, destDir "out/" and source "doc.pdf" give "out/_xmpdata_doc.out.xml".
    return destDir + "_xmpdata_" + fileNameWithoutExtension + ".out.xml";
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
    
    if (args.length == 3) {
      // The password is only taken when exactly three arguments are given.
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
    .append(ExtractXMPData.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");
    
    return usage.toString();
  }
  
}
