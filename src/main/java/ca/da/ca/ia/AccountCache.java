/*
 * Stores string values as user data on an Android account, buffering writes in an in-memory map
 * until setAccount supplies the account. It then flushes them on the handler inherited from
 * BaseCache. Reads before that point are served from the buffer, and removals clear both the
 * buffer and the account data before passing to the next cache in the chain.
 */
package ca.da.ca.ia;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountCache extends BaseCache {
    public final AccountManager accountManager;
    /**
     * Holds writes made while account is null; unlike the account branch of put, nothing checks
     * for null here, and ConcurrentHashMap throws NullPointerException on a null key or value.
     */
    public final ConcurrentHashMap<String,String> pending = new ConcurrentHashMap();
    public Account account;

    public AccountCache(Context context) {
        accountManager = AccountManager.get(context);
    }

    @Override
    public String get(String key) {
        if (account == null) {
            return pending.get(key);
        }

        try {
            // Any failure from AccountManager is printed and get returns null, the same result as
            // an absent key.
            return accountManager.getUserData(account, key);
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return null;
    }

    @Override
    public void put(String key, String value) {
        if (account == null) {
            pending.put(key, value);
            return;
        }
        if(key != null&&value !=null) {
            try {
                accountManager.setUserData(account, key, value);
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void remove(String key) {
        if (pending != null && pending.containsKey(key)) {
            pending.remove(key);
        }

        try {
            if (account != null&&accountManager!=null) {
                // Setting the user data to null clears the key on the account; any exception here
                // is silently dropped.
                accountManager.setUserData(account, key, null);
            }
        } catch (Exception e) {
        }

        // Only remove forwards to the next cache when one is linked; get and put stay local.
        if (next != null) {
            next.remove(key);
        }
    }

    public void setAccount(Account account) {
        // A null account is ignored, so the current account and the buffer stay unchanged.
        if (account == null) {
            return;
        }
        this.account = account;
        if (pending != null && pending.size() > 0) {
            // flush values stored before the account was known
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The flush runs later on the handler, so the size is checked again there.
                        if (pending != null && pending.size() > 0) {
                            if (accountManager != null) {
                                for (Map.Entry<String, String> entry : pending.entrySet()) {
                                    if (entry == null) continue;
                                    accountManager.setUserData(account, entry.getKey(), entry.getValue());
                                }
                                // Runs only after every entry is written; an exception mid-loop
                                // skips it and leaves the whole buffer, including entries already
                                // written.
                                pending.clear();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
