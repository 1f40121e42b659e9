package com.obteto.tools;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;
import java.io.Writer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import obfuscated.PdfHelper;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Simple utility, which allows to extract XFA-data of a pdf document.
 * Can be executed via commandline parameters.
 * <br>
 * <b>usage:</b> <i>ExtractXFAData</i>[filename] [destinationDirectory] [password].<br>
 * Password is optional.<br>
 */
@ValidatorAnnotation
public class ExtractXFAData extends UtilityBase {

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
      new ExtractXFAData(args);
    } catch (Exception ex) {
      UtilityBase.showUsage(buildUsage(ex.getMessage()));
      throw ex;
    }
  }

  /**
   * Do the real job of extracting the XFA data.
   * @param args [filename] [destinationDirectory] [password]
   * @throws Exception if something failed
   */
  public ExtractXFAData(final String[] args) throws Exception {
    checkArguments(args);
    readArguments(args);
    printHeader();

    // The password is null unless given as the third argument.
    PdfReader reader = openPdfReader(src, password);
    String xfaFileName = buildOutputPath();
    System.out.println("\t" + xfaFileName);
 
    Writer writer = openUtf8Writer(xfaFileName);
    // The XFA DOM is serialized directly into the UTF-8 writer.
    writeXml(PdfHelper.getXfaDocument(reader), writer);
    writer.close();
    reader.close();
    System.out.println("... finished.");
  }

  private void printHeader() {
    System.out.println("Start extracting XFA data ...");
    System.out.println("from: ");
    System.out.println("\t" + src);
    System.out.println("creating: ");
  }

  /**
   * An identity transformer copies the DOM unchanged into the writer. Only the encoding
   * declaration and the indentation are set.
   */
  private void writeXml(final Document targetDocument, final Writer writer) throws IOException, TransformerException, ParserConfigurationException, SAXException {
   
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // This encoding appears in the XML declaration and must match the writer's encoding, which
        // is UTF-8.
        transformer.setOutputProperty(OutputKeys.ENCODING , "UTF-8");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.transform(new DOMSource(targetDocument), new StreamResult(writer));
  }
  
  private String buildOutputPath() {
    String fileNameWithoutExtension = getFileNameWithoutExtension(src);
    // For example, destDir "out/" and source "form.pdf" give "out/_xfadata_form.out.xml".
    return destDir + "_xfadata_" + fileNameWithoutExtension + ".out.xml";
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
    
    // Only exactly three arguments set a password.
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
    .append(ExtractXFAData.class.getSimpleName() + " <pdf-source> <destinationDIR> " + "[password]").append("\n");

    return usage.toString();
  }

}
