package parser;

/**
 * Signal posts messaging-style notifications, which the base parser reads as they are.
 */
public class SignalParser extends MessageParser {
}
