package parser;

/**
 * WeChat's chat notifications are read as the base parser reads them.
 */
public class WeChatParser extends MessageParser {
}
