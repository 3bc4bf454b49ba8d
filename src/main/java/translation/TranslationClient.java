/*
 * Sends a list of texts through a translation API client that the constructor builds once and each
 * translate call reuses. The constructor takes a transport and a request initializer from the
 * settings' transport configuration, then builds the client with the settings' host and
 * application name. translate passes the target option and the settings' target to
 * ValueUtils.firstNonNull, reads the source, model and format from the options, attaches the
 * settings' API key, executes the request and hands the response to b_2.a.
 */
package translation;

import Q5.RequestInitializer;
import Q5.Transport;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import m6.TranslationException;
import m6.TranslationSettings;

import p6.ValueUtils;

public class TranslationClient implements Translator {

    private final e6.TranslateApi translator;

    private final TranslationSettings context;

    /**
     * The cast throws ClassCastException unless getTransportSettings returns a
     * k6.TransportSettings.
     */
    public TranslationClient(TranslationSettings context) {
        k6.TransportSettings config = (k6.TransportSettings) context.getTransportSettings();
        Transport transport = config.getTransportFactory().create();
        RequestInitializer credentials = config.getRequestInitializer(context);
        this.context = context;
        this.translator = new e6.TranslateApi.Builder(transport, new V5.ParserFactory(), credentials)
                .setHost(context.getHost())
                .setApplicationName(context.getApplicationName())
                .build();
    }

    private static TranslationException wrapException(IOException e) {
        return new TranslationException(e);
    }

    @Override
    public List translate(List texts, Map options) {
        try {
            if (false) {
                throw (IOException) null;
            }
            String targetLanguage =
                    (String) ValueUtils.firstNonNull(TranslationOption.TARGET_LANGUAGE.readString(options),
                            context.getTargetLanguage());
            String sourceLanguage = TranslationOption.SOURCE_LANGUAGE.readString(options);
            android.support.v4.media.session.b_2.a(translator.translations().list(texts, targetLanguage)
                    .setSource(sourceLanguage)
                    .setKey(context.getApiKey())
                    .setModel(TranslationOption.MODEL.readString(options))
                    .setFormat(TranslationOption.FORMAT.readString(options))
                    .execute());
        } catch (IOException e) {
            // Converts any IOException from execute into a TranslationException through
            // wrapException.
            throw wrapException(e);
        }
        throw null;
    }
}
