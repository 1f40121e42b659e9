package com.obteto.tools;

import com.obteto.util.XMLConvertHelperSignature;

import java.io.Writer;
import java.security.Security;

import obfuscated.ValidatorAnnotation;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Simple utility, which allows to extract all signature information of a pdf document.
 * Usage:
 * <ul>
 *  <li><b>usage:</b> <i>ExtractSignaturesInfo</i>[filename] [destinationDirectory] [password].<br>
 *      Password is optional</li>
 * </ul>
 */
@ValidatorAnnotation
public class ExtractSignaturesInfo extends UtilityBase {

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
      new ExtractSignaturesInfo(args);
    } catch (Exception ex) {
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of extracting all signature information.
   * @param args [filename] [destinationDirectory] [password]
   * @throws Exception if something failed
   */
  public ExtractSignaturesInfo(final String[] args) throws Exception {
    checkArguments(args);
    readArguments(args);
    
    printHeader();
    
    String xml;
    // Bouncy Castle is registered before the signatures are read, so its algorithms are available.
    // If it is already installed, addProvider changes nothing, so repeated runs do not add it
    // twice.
    Security.addProvider(new BouncyCastleProvider());

    // With no password given, the overload without a password is used, rather than passing null
    // on.
    if (password == null) {
      xml = XMLConvertHelperSignature.getSignatureInfoAsXML(src);
    } else {
      xml = XMLConvertHelperSignature.getSignatureInfoAsXML(src, password);
    }
    String signDetailsFileName = buildOutputPath();
    System.out.println("\t" + signDetailsFileName);
    Writer writer = openUtf8Writer(signDetailsFileName);
    writeAndClose(xml, writer);
    System.out.println("... finished.");
  }

  private void printHeader() {
    System.out.println("Start extracting signature information ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
  }
  
  private String buildOutputPath() {
    String fileNameWithoutExtension = getFileNameWithoutExtension(src);
    // For example, destDir "out/" and source "signed.pdf" give
    // "out/_signatureinfo_signed.out.xml".
    return destDir + "_signatureinfo_" + fileNameWithoutExtension + ".out.xml";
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
    
    // The password is only set when exactly three arguments are given.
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
    .append(ExtractSignaturesInfo.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");
    return usage.toString();
  }

}
