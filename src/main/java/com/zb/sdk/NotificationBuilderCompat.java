/*
 * Fluent notification builder that works entirely through reflection. The constructor instantiates
 * the class named by SdkCore.getNotificationBuilderClassName with a (Context, String) constructor.
 * Each setter looks up a public method by exact name and parameter types, invokes it, swallows any
 * failure and returns this for chaining. If construction failed, builderClass stays null, every
 * setter does nothing and build returns null. Setters must be called before build, which returns
 * the built Notification or null.
 */
package com.zb.sdk;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationBuilderCompat {

    /**
     * The Internal builder class.
     */
    public Class builderClass;

    /**
     * The Builder.
     */
    public Object builder;

    public NotificationBuilderCompat(Context context, String str) {
        try {
            // The class must have a public constructor taking exactly (Context, String). Any
            // Throwable leaves both fields null.
            builder = Class.forName(SdkCore.getNotificationBuilderClassName()).getConstructor(new Class[]{Context.class, String.class}).newInstance(new Object[]{context, str});
            builderClass = builder.getClass();
        } catch (Throwable ignored) {
        }
    }

    public NotificationBuilderCompat setContentIntent(PendingIntent pendingIntent) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                // getMethod finds only public methods, inherited ones included. A missing or
                // mismatched method throws, and the throw is swallowed, so the call silently does
                // nothing.
                cls.getMethod("setContentIntent", new Class[]{PendingIntent.class}).invoke(builder, new Object[]{pendingIntent});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setSmallIcon(int icon) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                // Integer.TYPE matches a primitive int parameter only. A method taking Integer
                // would not be found.
                cls.getMethod("setSmallIcon", new Class[]{Integer.TYPE}).invoke(builder, new Object[]{Integer.valueOf(icon)});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setFullScreenIntent(PendingIntent pendingIntent, boolean highPriority) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                // Both the intent and the boolean must match a (PendingIntent, boolean) signature.
                cls.getMethod("setFullScreenIntent", new Class[]{PendingIntent.class, Boolean.TYPE}).invoke(builder, new Object[]{pendingIntent, Boolean.valueOf(highPriority)});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setCustomContentView(RemoteViews remoteViews) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                cls.getMethod("setCustomContentView", new Class[]{RemoteViews.class}).invoke(builder, new Object[]{remoteViews});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setWhen(long when) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                // Long.TYPE requires a primitive long parameter, and the value is passed as given.
                cls.getMethod("setWhen", new Class[]{Long.TYPE}).invoke(builder, new Object[]{Long.valueOf(when)});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setOngoing(boolean ongoing) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                cls.getMethod("setOngoing", new Class[]{Boolean.TYPE}).invoke(builder, new Object[]{Boolean.valueOf(ongoing)});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setGroup(String str) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                cls.getMethod("setGroup", new Class[]{String.class}).invoke(builder, new Object[]{str});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setDecoratedCustomViewStyle() {
        Class cls = builderClass;
        if (cls != null) {
            try {
                // Looks up a public no-argument method with exactly this name. If the builder has
                // no such method, the call is a no-op.
                cls.getMethod("setDecoratedCustomViewStyleStyle", new Class[0]).invoke(builder, new Object[0]);
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setCustomBigContentView(RemoteViews remoteViews) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                cls.getMethod("setCustomBigContentView", new Class[]{RemoteViews.class}).invoke(builder, new Object[]{remoteViews});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setPriority(int priority) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                // The priority int is forwarded unchanged, with no range check.
                cls.getMethod("setPriority", new Class[]{Integer.TYPE}).invoke(builder, new Object[]{Integer.valueOf(priority)});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setAutoCancel(boolean autoCancel) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                cls.getMethod("setAutoCancel", new Class[]{Boolean.TYPE}).invoke(builder, new Object[]{Boolean.valueOf(autoCancel)});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    public NotificationBuilderCompat setCustomHeadsUpContentView(RemoteViews remoteViews) {
        Class cls = builderClass;
        if (cls != null) {
            try {
                cls.getMethod("setCustomHeadsUpContentView", new Class[]{RemoteViews.class}).invoke(builder, new Object[]{remoteViews});
            } catch (Throwable ignored) {
            }
        }
        return this;
    }

    /**
     * Returns null if construction failed, or if build is missing, throws, or returns something
     * other than a Notification. The cast failure is caught by the same catch.
     */
    public Notification build() {
        Class cls = builderClass;
        if (cls != null) {
            try {
                return (Notification) cls.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
