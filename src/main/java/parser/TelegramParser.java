package parser;

/**
 * Telegram posts messaging-style notifications, which the base parser reads as they are.
 */
public class TelegramParser extends MessageParser {
}
