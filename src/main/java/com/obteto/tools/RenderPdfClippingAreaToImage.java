package com.obteto.tools;

import com.obteto.FormatUnit;
import com.obteto.util.RenderHelper;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import obfuscated.PdfPageRenderer;
import obfuscated.ValidatorAnnotation;

/**
 * Simple utility, which allows to render a specified clipping area out of a pdf-page 
 * to a image.<br>
 * By default a rectangle-region is generated through 4 position-values
 * (point-coordinates in mm or points) in the following order:
 * <ul>
 * <li>upper left coordinate x,</li>
 * <li>upper left coordinate y,</li>
 * <li>width of rectangle,</li>
 * <li>height of rectangle.</li>
 * </ul>
 * Two options stands for choice:
 * <ul> 
 * <li>coordinates in "points"</li>
 * <li>coordinates in "mm"</li>
 * </ul>
 * <b>Usage:</b> [pdf-source] [page-number] [destinationDIR] [mm|points] [upperLeftX] [upperLeftY] [width] [height] [password]
 */
@ValidatorAnnotation
public class RenderPdfClippingAreaToImage extends UtilityBase {
  
  private String src;
  private String destDir;
  private String password;
  private static final String POINTS_UNIT = "points";
  private static final String MM_UNIT = "mm";
  /**
   * A null password means the PDF is opened without one.
   */
  private static final String DEFAULT_PASSWORD = null;
  
  /**
   * These values stay in the unit given on the command line. They are used unconverted in the
   * output file name.
   */
  private int areaX, areaY, width, height;
  private Rectangle clipArea;
  /**
   * Page numbers start at 1, and this default is overwritten by the parsed argument.
   */
  private int pageNumber = 1;
  
  /**
   * Can be executed via commandline or run within eclipse via predefined demo parameters.
   * @param args &lt;pdfFileName&gt; &lt;pageNumber&gt; &lt;destinationDIR&gt; [mm|points] [upperLeftX] [upperLeftY] [rectWidth] [rectHeight] [password]
   * @throws Exception if something failed
   */
  public static void main(final String[] args) throws Exception {
    try {
      String[] modifiedArgs = args; 
      // With no arguments, eight demo parameters are used: page 1, unit mm, and the area 135/35
      // with size 68x30, without a password.
      if (args.length == 0) {
        String fileName = "C:/daten/obteto/workspace_obteto_all/PDF-ObteTo/pdf/images/documentWithLogo.pdf";
        modifiedArgs = new String[8];
        modifiedArgs[0] = fileName;
        modifiedArgs[1] = "1";
        modifiedArgs[2] = "./tmp/";
        modifiedArgs[3] = MM_UNIT;
        modifiedArgs[4] = "135";
        modifiedArgs[5] = "35";
        modifiedArgs[6] = "68";
        modifiedArgs[7] = "30";
      }
      new RenderPdfClippingAreaToImage(modifiedArgs);
    } catch (Exception ex) {
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of rendering a specified PDF-section.
   * @throws Exception if program was not invoked valid, if reading metadata of pdf files failed
   *  or if any IO operation failed.
   */
  public RenderPdfClippingAreaToImage(final String[] args) throws Exception {
    checkArguments(args);
    readArguments(args);
    printHeader();
    PdfPageRenderer renderer = new PdfPageRenderer(src, password);
    try {
      // clipArea is already converted to points by readArguments.
      BufferedImage image = renderer.getPageRegion(pageNumber, clipArea);
    
      String outputName = buildOutputPath(src);
      System.out.println("\t" + outputName);
    
      ImageIO.write(image, "png", new File(outputName));
    } finally {
      closeRenderer(renderer);
    }
    System.out.println("... finished.");
  }
  
  private void printHeader() {
    System.out.println("Start rendering section ...");
    System.out.println("from page " + pageNumber + " of: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
  }
    
  private String buildOutputPath(final String fileName) throws FileNotFoundException {
    String baseName = getFileNameWithoutExtension(fileName);
    // For example, "./tmp/", "documentWithLogo", page 1 and area 135,35,68,30 give
    // "./tmp/_rendered_documentWithLogo_page-1_area-135-35-68-30.out.png".
    return destDir
      + "_rendered_" + baseName 
      + "_page-" + pageNumber
      + "_area-" + areaX + "-" + areaY + "-" + width + "-" + height + ".out.png";
  }
  
  @Override
  protected void checkArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
    super.checkArgumentCount(args, 8);
  }
  
  @Override
  protected void readArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
    src = args[0];
    // A non-numeric value throws NumberFormatException, which main reports with the usage text.
    pageNumber = Integer.parseInt(args[1]);
    destDir = args[2];
    destDir = ensureTrailingSlash(destDir);
    checkIsDirectory(destDir);
    // The unit is parsed before the coordinates, so an unknown unit aborts before any number is
    // read.
    FormatUnit unit = parseUnit(args[3]);

    areaX = Integer.parseInt(args[4]);
    areaY = Integer.parseInt(args[5]);
    width = Integer.parseInt(args[6]);
    height = Integer.parseInt(args[7]);
    
    // The four values are converted from the chosen unit into points here.
    clipArea = RenderHelper.createRectangleInPoints(areaX, areaY, width, height, unit);

    // Only a ninth argument is read as the password.
    if (args.length == 9) {
      password = args[8];
    } else {
      password = DEFAULT_PASSWORD;
    }
  }

  private FormatUnit parseUnit(final String unitAsString) throws ObteToInvalidProgramInvokeException {
    FormatUnit result = null;

    // The comparison is case-sensitive, so "MM" or a null value falls through to the exception.
    // "points" maps to DPI72, 72 per inch.
    if (POINTS_UNIT.equals(unitAsString)) {
      result = FormatUnit.DPI72;
    } else if (MM_UNIT.equals(unitAsString)) {
      result = FormatUnit.MILLIMETER;
    } else {
      throw new ObteToInvalidProgramInvokeException("Invalid value for 'format' parameter. Only 'mm' or 'points' allowed");
    }
    return result;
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
      .append(RenderPdfClippingAreaToImage.class.getSimpleName()
        + " <pdf-source> <page-number> <destinationDIR> "
        + "<format_mm_or_points> <upperLeftX> <upperLeftY> <width> <height> [password]").append("\n");
    return usage.toString();
  }
  
  private void closeRenderer(final PdfPageRenderer renderer) throws IOException {
    // The null check lets this be called with a renderer that was never created.
    if (renderer != null) {
      renderer.close();
    }
  }
}
