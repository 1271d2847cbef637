/*
 * Stores bid responses as bytes in a FileStore under their slot id and keeps a list of the keys it
 * knows. At construction the list is filled from the keys already present in the store's
 * preferences. flush commits the store and starts a new, empty key list.
 */
package ad.load;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ad.proto.BidResponse;
import ad.util.FileStore;

/**
 * The key list is replaced rather than cleared on flush, so a list taken before a flush keeps its
 * old keys.
 */
public final class CachedAdStore extends CacheStore {
    public final FileStore store;
    public LinkedList keys;

    /**
     * Returns false and leaves the key list untouched when the write fails. A key is listed only
     * after its bytes are stored.
     */
    @Override
    public final boolean save(BidResponse response, String key) {
        if (!this.store.write(key, response.toByteArray())) {
            return false;
        }
        this.keys.add(key);
        return true;
    }

    @Override
    public final void flush() {
        String[] keyArray = new String[this.keys.size()];
        this.keys.toArray(keyArray);
        this.store.commit();
        this.keys = new LinkedList();
    }

    public CachedAdStore(FileStore fileStore) {
        this.store = fileStore;
        LinkedList linkedList = new LinkedList();
        List<String> storedKeys = new ArrayList();
        // A read failure leaves the list empty, so the store starts as if nothing were cached.
        try {
            storedKeys = new ArrayList(fileStore.prefs.getAll().keySet());
        } catch (Exception e) {
            // unreadable store: start without keys
        }
        for (String key : storedKeys) {
            // Empty keys are dropped, since they cannot name a slot.
            if (!TextUtils.isEmpty(key)) {
                linkedList.add(key);
            }
        }
        this.keys = linkedList;
    }
}
