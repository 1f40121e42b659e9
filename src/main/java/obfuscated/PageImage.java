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
    public Vector getChildren() {
        return pages;
    }

    @Override
    public void setIndex(int index) {
        // Appends without a check, so the same index can be stored twice.
        pages.add(Integer.valueOf(index));
    }

    @Override
    public boolean hasChild(int index) {
        // index is boxed to Integer, which matches the Integer values setIndex stores, so contains
        // finds them.
        if (pages.contains(index))
            return true;
        return false;
    }

    @Override
    public int getIndex() {
        return imageIndex;
    }

    @Override
    public void setDepth(int depth) {
        // The value stored here is what getIndex returns.
        this.imageIndex = depth;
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
