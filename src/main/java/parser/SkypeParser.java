package parser;

/**
 * Skype's chat notifications are read as the base parser reads them.
 */
public class SkypeParser extends MessageParser {
}
