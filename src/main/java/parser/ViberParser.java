package parser;

/**
 * Viber's chat notifications are read as the base parser reads them.
 */
public class ViberParser extends MessageParser {
}
