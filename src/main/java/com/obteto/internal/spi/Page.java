package com.obteto.internal.spi;

import com.obteto.adapter.itext.RenderFilterProvider;
import com.obteto.internal.errors.ObteToBaseException;

import java.io.IOException;
import java.util.List;

/**
 * A Component of a document
 */
public interface Page {

    /**
     * Get the names of the named destinations pointing to this page
     * @return list of the destination names
     * @throws ObteToBaseException
     */
    public List getDestinationNames() throws ObteToBaseException;

    /**
     * Extracts the text.
     * @return the text
     * @throws IOException
     */
    public String getText( RenderFilterProvider filterProvider ) throws IOException;

    /**
     * The page number is the only property here that can be changed. Destination names throw the
     * checked ObteToBaseException, while text extraction throws IOException.
     */
    public void setPageNumber( int pageNumber );

}
