/*
 * Supplies one conversation's stored messages to the chat screen as LiveData read from the app's
 * Room database.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.Chat;

import java.util.List;

/**
 * Supplies the stored messages of one conversation to the chat screen.
 */
public class ChatViewModel extends AndroidViewModel {

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call asks the DAO for a new query on conversationUid, so observers should keep the
     * returned LiveData.
     */
    public LiveData<List<Chat>> getChats(int conversationUid) {
        return AppDatabase.getInstance(getApplication()).chatDao().getChats(conversationUid);
    }
}
