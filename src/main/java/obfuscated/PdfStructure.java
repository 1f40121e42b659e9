package obfuscated;

/**
 * marker interface
 * 
 */
interface PdfStructure {
}
