/*
 * A full read interface over a loaded PDF. It adds loading, signatures, encryption, metadata,
 * permissions, content and structure queries to the narrower IDocumentForValidationModules view. A
 * document loads from bytes, a stream or a file, each with an optional password. Most collections
 * come back as raw List, Hashtable, Set or SortedSet, so callers cast the elements themselves. For
 * example, the font counters cast each element to FontInfo, so a getFonts set passed to them must
 * hold FontInfo.
 */
package com.obteto.internal.spi;

import com.itextpdf.text.pdf.PdfReader;
import com.obteto.internal.errors.ObteToCreateActionException;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import obfuscated.PdfObjectScanner;
import obfuscated.ValidatorAnnotation;

import org.w3c.dom.Document;

/**
 * Interface to access PDF Fileanalysis
 */
@ValidatorAnnotation
public interface IDocument extends IDocumentForValidationModules {
    /*
     * General
     */
    public void loadDocument( byte[] bytes );
    public void loadDocument( byte[] bytes, String password );
    public void loadDocument( InputStream inputStream );
    public void loadDocument( InputStream inputStream, String password );
    public void loadDocument( File file );
    public void loadDocument( File file, String password );
    public boolean isSigned();
    public boolean isSigned(String fieldName);
    public boolean isEncrypted();
    public boolean isLinearized();
    public int getCertificationLevel();
    public List getSignatures();

    public DigitalSignature getSignature(String name);

    public List getSignedSignatureFields();
    public List getUnsignedSignatureFields();

    public String getVersion();
    public int getEncryptionLength();
    public Calendar getModificationDate();
    public String getPDFXVersion();
    public Permissions getPermissions();
    public boolean hasOwnerPassword(String password);
    public boolean hasUserPassword(String password);
    public String getLanguage();
    public String getTrapped();

    public String getDiffImageOutputDir();

    public String getJavaScript();

    public Hashtable getProperties();

    /**
     * Returns the underlying iText PdfReader, so callers can reach data these methods do not
     * cover.
     */
    public PdfReader getReader();

    public HashMap getNamedDestinations();

    public List getLayers();

    public List getBookmarks();

    public byte[] getBookmarkAsXML();

    public SortedSet getEmbeddedFiles();

    public Hashtable getFields();

    /**
     * Needs a PdfObjectScanner from the caller and returns a raw SortedSet. It is the only method
     * in either interface that declares a checked exception.
     */
    public SortedSet getActions(PdfObjectScanner scanner) throws
                                                 ObteToCreateActionException;

    /*
     * Fonts
     */
    public Set getFonts();

    /*
     * Images
     */
    public Hashtable getImages();
    // Page
    /**
     * Returns a Page of the Document
     * @param pageIndex
     *            Index of the Document Page
     * @return Document Page.
     */
    public Page getPage( int pageIndex );

    // XFA and XMP metadata
    public Document getXFAData();

    public Document getXMPData();

    public boolean hasXMPData();

    /**
     * Takes a page index and returns the height in points as an int, so fractional heights are not
     * represented.
     */
    public int getPageHeightInPoints( int index );

    public Hashtable getTaggingInfo();

    public boolean hasSignatureField(String fieldname);
}
