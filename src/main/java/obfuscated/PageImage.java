package obfuscated;

import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;
import java.util.Vector;

public class PageImage implements com.obteto.internal.spi.OutlineNode {
    private Vector pages = new Vector();
    private BufferedImage image;
    private int imageIndex;

    public PageImage(BufferedImage image) {
        this.image = image;
    }

    @Override
    public Vector getPages() {
        return pages;
    }

    @Override
    public void addPage(int page) {
        // Appends without a check, so the same page can be stored twice.
        pages.add(Integer.valueOf(page));
    }

    @Override
    public boolean isOnPage(int page) {
        // page is boxed to Integer, which matches the Integer values addPage stores, so contains
        // finds them.
        if (pages.contains(page))
            return true;
        return false;
    }

    @Override
    public int getIndex() {
        return imageIndex;
    }

    @Override
    public void setIndex(int index) {
        this.imageIndex = index;
    }

    /* hashCode und equals von dieser Klasse sind so gebaut,
    * dass eine Image Klasse auf das Image verglichen wird und nicht auf die Inhalte
    */
    @Override
    public int hashCode() {
        // A constant hash keeps equals by image bytes consistent, since equal images must share a
        // hash. All instances share one bucket in hash collections.
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PageImage other = (PageImage) obj;
        if (ImageHelper.equalsByBytes(image, other.image))
            return true;
        return false;
    }


}
