package obfuscated;

/**
 * marker interface
 * 
 */
public interface ActionMarker {
}
