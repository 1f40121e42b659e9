package com.obteto.tools;

import java.awt.color.ColorSpace;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import obfuscated.ValidatorAnnotation;

import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.encryption.BadSecurityHandlerException;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;
import org.apache.pdfbox.pdmodel.graphics.color.PDColorSpace;
import org.apache.pdfbox.pdmodel.graphics.xobject.PDXObjectImage;

/**
 * Simple utility, which allows to extract all images of a pdf document.
 * Images are stored on local harddisk.
 * It has no propose of use, but were made to understand the data representations behind a PDF-file.
 * Can be executed via commandline parameters or run within Eclipse via predefined demo parameters.<br>
 * <b>usage:</b> <i>ExtractImages</i> [pdf-source] [destinationDIR] [password]<br>
 * Password is optional.<br>
 * Image naming schema:   [original-image-name]-[counter].out.[extension]<br>
 */
@ValidatorAnnotation
public class ExtractImages extends UtilityBase {
  
  /** Counter to ensure unique output-filename. */
  private static int nextFileIndex;
  /**
   * These fields are set by readArguments. The password stays null when only the source and
   * the directory are given.
   */
  private String src;
  private String destDir;
  private String password;
  
  /**
   * Can be executed via commandline or run within eclipse via predefined demo parameters.
   * @param args &lt;pdf-source&gt; &lt;destinationDIR&gt; [password]
   * @throws Exception if something failed
   */
  public static void main(final String[] args) throws Exception {
    
    try {
      String[] modifiedArgs = args;
      // With no arguments at all, demo parameters are used: an encrypted sample in ./tmp, its user
      // password, and ./tmp as the output directory.
      if (args.length == 0) {
        modifiedArgs = new String[3];
        modifiedArgs[0] = "./tmp/diverseContentOnMultiplePages_encrypted.pdf";
        modifiedArgs[1] = "./tmp/";
        modifiedArgs[2] = "user-password";
      }
      
      new ExtractImages(modifiedArgs);
    }
    catch (Exception ex) {
      // The usage text and the failure message are printed first. The exception is then rethrown,
      // so the caller still sees the original cause.
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of extracting images.
   * @param args that represent valid parameters as specified.
   * @throws IOException if extracting fails
   * @throws BadSecurityHandlerException if given password is wrong 
   * @throws CryptographyException if given password is wrong
   * @throws ObteToInvalidProgramInvokeException if wrong parameters set
   */
  public ExtractImages(final String[] args) throws  IOException, BadSecurityHandlerException, CryptographyException, ObteToInvalidProgramInvokeException {
    // The argument count is checked before readArguments indexes into args, so too few
    // arguments give a usage error.
    checkArguments(args);
    readArguments(args);
    System.out.println("Start extracting images ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
    // args[0] is the same value as src.
    extractImagesAsPNGUsingPDFBox(args[0]);
    System.out.println("... finished.");
  }
 
  /**
   * Extract all images and put them to a specified directory
   * Image naming schema:   [original-image-name]-[counter].out.[extension]<br>
   * 
   * @param fileName of pdf
   * @throws IOException if extracting fails
   * @throws BadSecurityHandlerException if given password is wrong 
   * @throws CryptographyException if given password is wrong
   */
  public void extractImagesAsPNGUsingPDFBox(final String fileName) throws IOException, BadSecurityHandlerException, CryptographyException {
    // This holds the image streams already written. A stream seen on an earlier page is skipped,
    // so an image shared by several pages is written only once.
    Vector<COSStream> writtenStreams = new Vector<COSStream>();
    PDDocument document = openDocument(fileName);
    List<PDPage> pages = document.getDocumentCatalog().getAllPages();
    
    for (Iterator<PDPage> iter = pages.iterator(); iter.hasNext();) {
      PDPage page = iter.next();
      PDResources resources = page.getResources();
      
      Map<String, PDXObjectImage> images = resources.getImages();
      // A page without image resources yields no map and is skipped.
      if (images != null) {
        for (Iterator<String> imageIter = images.keySet().iterator(); imageIter.hasNext();) {
          String key = imageIter.next();
          PDXObjectImage image = images.get(key);
          if (writtenStreams.contains(image.getCOSStream())) {
            continue;
          }
          writtenStreams.add(image.getCOSStream());
          String suffix = image.getSuffix();
          // The counter is static, so numbering continues across instances in the same JVM.
          String outputName = uniqueOutputName(key, suffix);
          System.out.println("Writing: " + destDir + outputName + "." + suffix);
          // NOTE: use File to ensure file name and delimiter is correct
          File outFile = new File(destDir, outputName);
          image.write2file(outFile.getAbsolutePath());
        }
      }
    }
    document.close();
  }

  /** Prints color space details of an image, only used for debugging. */
  private void printColorSpaceInfo(final PDXObjectImage image) {
    // An IOException while reading the color space is only printed, so debugging never aborts the
    // extraction.
    try {
      PDColorSpace colorSpace = image.getColorSpace();
      System.out.println("PDColorSpace: " + colorSpace);
      ColorSpace javaColorSpace = colorSpace.getJavaColorSpace();
      System.out.println("javaColorSpace: " + javaColorSpace);
      boolean cs_sRGB = javaColorSpace.isCS_sRGB();
      System.out.println("cs_sRGB: " + cs_sRGB);
      int type = javaColorSpace.getType();
      System.out.println("type: " + type);
      int bitsPerComponent = image.getBitsPerComponent();
      System.out.println(bitsPerComponent);
    }
    catch (IOException e) {
      System.out.println("error while debugging: " + e.getMessage());
    }
  }

  /**
   * The document is parsed completely before the encryption check, because isEncrypted needs the
   * parsed trailer.
   */
  private PDDocument openDocument(final String fileName) throws BadSecurityHandlerException, IOException, CryptographyException {
    FileInputStream fileInputStream = new FileInputStream(fileName);
    BufferedInputStream reader = new BufferedInputStream(fileInputStream);
    
    PDFParser parser = new PDFParser(reader);
    parser.parse();
    
    PDDocument document = parser.getPDDocument();
    if (document.isEncrypted()) {
      // Decryption has to happen before any page or image is read. Here the password may be null
      // when it was not given.
      document.openProtection(new StandardDecryptionMaterial(password));
    }
    return document;
  }

  /** Calculates a unique output image name.
   * For each found image a uniqueOutputName is necessary in order
   * to store the extracted image.
   * @param baseName base-name of outputName
   * @param suffix the extension write2file appends
   * @return calculated outputName
   */
  private String uniqueOutputName(final String baseName, final String suffix) {
    String outputName = null;
    File outputFile = null;

    // ensure filename is unique
    while (outputFile == null || outputFile.exists()) {
      outputName = baseName + "-" + nextFileIndex + ".out";
      outputFile = new File(destDir, outputName + "." + suffix);
      nextFileIndex++;
    }
    
    return outputName;
  }

  @Override
  protected void checkArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
    // Source and destination directory are mandatory, and a third argument is read as the
    // password.
    super.checkArgumentCount(args, 2);
  }

  @Override
  protected void readArguments(final String[] args) throws ObteToInvalidProgramInvokeException {
    src = args[0];
    destDir = args[1];
    // The trailing slash lets later string concatenation with a file name form a path.
    destDir = ensureTrailingSlash(destDir);
    checkIsDirectory(destDir);
    
    // The password is taken only when exactly three arguments are given.
    if (args.length == 3) {
      password = args[2];
    }
  }
  
  public String getSrc() {
    return src;
  }
  
  public String getDestDir() {
    return destDir;
  }
  
  /**
   * Builds the usage string.
   * @param errorMessage an error message
   * @return the usage
   */
  private static String buildUsage(final String errorMessage) {
    // The capacity of 400 is only a size hint, and longer messages still fit.
    StringBuffer usage = new StringBuffer(400);
    usage.append(errorMessage).append("\n")
    .append("\n")
    .append("usage:").append("\n")
    .append(ExtractImages.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");
    return usage.toString();
  }

}
