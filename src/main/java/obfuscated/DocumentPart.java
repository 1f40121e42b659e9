package obfuscated;

/**
 * marker interface
 * 
 */
interface DocumentPart {
}
