package parser;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import com.ixrimex.model.NotificationContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a chat notification's extras: the chat title and its messages, newest first. Messaging-
 * style notifications give each message with its sender and time; other notifications give their
 * text lines, or their text, as messages of the title's sender posted now.
 */
public class MessageParser {

    public NotificationContent parse(Bundle extras, String packageName, Bitmap largeIcon) {
        String title = text(extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE));
        if (title == null) title = text(extras.getCharSequence(Notification.EXTRA_TITLE));

        List<NotificationContent.Message> messages = new ArrayList<>();
        Parcelable[] styled = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
        if (styled != null && styled.length > 0) {
            for (Parcelable item : styled) {
                if (!(item instanceof Bundle)) continue;
                Bundle message = (Bundle) item;
                messages.add(0, parseMessage(text(message.getCharSequence("sender")),
                        text(message.getCharSequence("text")), message.getLong("time")));
            }
        } else {
            long now = System.currentTimeMillis();
            CharSequence[] lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            if (lines != null && lines.length > 0) {
                for (CharSequence line : lines) messages.add(0, parseMessage(title, text(line), now));
            } else {
                messages.add(parseMessage(title, text(extras.getCharSequence(Notification.EXTRA_TEXT)), now));
            }
        }
        return new NotificationContent(title, messages, largeIcon);
    }

    /** One message as the app wrote it. */
    protected NotificationContent.Message parseMessage(String sender, String text, long time) {
        return new NotificationContent.Message(sender, text, time);
    }

    protected static String text(CharSequence value) {
        return value == null ? null : value.toString();
    }
}
