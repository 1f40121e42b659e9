package com.obteto.tools;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

import org.jpedal.exception.PdfException;

/**
 * Simple utility, which allows render a pdf and save it as single png-file per page.
 * Can be executed via commandline parameters or run within Eclipse via predefined demo parameters.<br>
 * <b>usage:</b> <i>RenderPdfToImages</i>[filename] [destinationDirectory] [password].<br>
 * Password is optional.
 * <br>
 * Image naming schema:   _rendered_[pdf-name]_page[page-number].png
 */
@ValidatorAnnotation
public class RenderPdfToImages extends UtilityBase {
  
  private String src;
  private String destDir;
  private String password;
  /**
   * A null password means the PDF is opened without one.
   */
  private static final String DEFAULT_PASSWORD = null;
  
  /**
   * Can be executed via commandline or run within eclipse via predefined demo parameters.
   * @param args &lt;pdf-source&gt; &lt;destinationDIR&gt; [password]
   * @throws Exception if something failed
   */
  public static void main(final String[] args) throws Exception {
    try {
      String[] modifiedArgs = args; 
      // With no arguments, a test PDF and ./tmp are used, without a password.
      if (args.length == 0) {
        String filesDir = "../documents/pdf/used-for-tests/";
        modifiedArgs = new String[2];
        modifiedArgs[0] = filesDir + "master/compareToMaster_sameImagesDifferentOrder.pdf";
        modifiedArgs[1] = "./tmp/";
      }

      new RenderPdfToImages(modifiedArgs);
    } catch (Exception ex) {
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of rendering all pages of specified pdf.
   * @throws Exception if program was not invoked valid, if reading metadata of pdf files failed
   *  or if any IO operation failed.
   */
  public RenderPdfToImages(final String[] args) throws Exception {
    checkArguments(args);
    readArguments(args);
    System.out.println("Start rendering images ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
    PdfPageRenderer renderer = new PdfPageRenderer(src, password);
	// Every page gets its own PNG, named after the source file without its extension.
	renderAllPages(renderer, baseName(src));
	renderer.close();
	System.out.println("... finished.");
  }

  private OutputStream openImageOutput(final String baseName, final int  pageNumber) throws FileNotFoundException {
    // For example, "./tmp/", "compareToMaster_sameImagesDifferentOrder" and page 2 give
    // "./tmp/_rendered_compareToMaster_sameImagesDifferentOrder_page2.png".
    String destName = destDir
        + "_rendered_" + baseName
        + "_" + "page" + pageNumber + ".png";
      System.out.println("\t" + destName);
      // FileOutputStream replaces an existing file of the same name.
      return new FileOutputStream(destName);
  }
  
  private void renderAllPages(final PdfPageRenderer renderer, final String baseName) throws IOException, PdfException {
      int pageCount = renderer.getPageCount();
      // Pages are numbered from 1 up to and including pageCount, and a document without pages
      // writes no file.
      for (int page = 1; page <= pageCount; page++) {
          OutputStream out = openImageOutput(baseName, page);
          ImageIO.write(renderer.getPageImage(page), "png", out);
          out.close();
      }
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
    
    // The password is set only when exactly three arguments are given, otherwise it is reset to
    // the default.
    if (args.length == 3) {
      password = args[2];
    } else {
      password = DEFAULT_PASSWORD;
    }
  }
  
  private String baseName(final String fileName) {
	  return getFileNameWithoutExtension(fileName);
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
      .append(RenderPdfToImages.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");
    return usage.toString();
  }

}
