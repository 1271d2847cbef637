/*
 * Builds an ad-detail map from an arbitrary ad object by reading its fields reflectively through
 * FieldObject, with every field name produced by StringDecoder2 at run time. parse wraps the
 * object once, fills an AdsDetail step by step from nested fields, and lets later lookups
 * overwrite or backfill earlier ones before returning detail.getAll(). A null input gives null,
 * and so does any exception raised while walking the fields, so callers never receive a partial
 * map.
 */
package ads.detail;

import android.text.TextUtils;

import com.solvenex.parser.core.detail.AdsDetail;
import com.solvenex.parser.core.detail.FieldObject;
import codec.StringDecoder2;

import java.util.ArrayList;
import java.util.Map;

public class ListAdDetailParser {
    /**
     * Order matters here: the values set earliest act as defaults that later blocks keep,
     * overwrite, or fill only when empty, so moving a block changes which source wins for a field.
     */
    public static Map parse(Object adDetail) {
        if (adDetail == null) {
            return null;
        }
        try {
            // Every lookup below starts from this one root wrapper; only the list elements near
            // the end get wrappers of their own.
            FieldObject fieldObject = FieldObject.newFieldObject(adDetail);
            AdsDetail detail = new AdsDetail();
            FieldObject object = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));
            // The first nested object is the primary source for app name, package, version and
            // corp; when its value is null all four stay unset at this point.
            if (object.from != null) {
                detail.appName = object.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                detail.pkgName = object.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                detail.appVersion = object.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                detail.corp = object.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
            }
            FieldObject object2 = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));
            // The second nested object only backfills name and package that the first left null or
            // empty. For example, an appName of "" from the step above is replaced, but "Foo" is
            // kept. Its download URL is taken whenever this object exists.
            if (object2.from != null) {
                if (TextUtils.isEmpty(detail.appName)) {
                    detail.appName = object2.getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            })).asString();
                }
                if (TextUtils.isEmpty(detail.pkgName)) {
                    detail.pkgName = object2.getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            })).asString();
                }
                detail.downloadUrl = object2.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
            }
            // Title, description and button text are read straight from the root and may be
            // overwritten further down.
            detail.title = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            detail.desc = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            detail.buttonText = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            // The deep link is read two levels down and falls back to a top-level field when that
            // path yields null or an empty string.
            detail.deepLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            if (TextUtils.isEmpty(detail.deepLink)) {
                detail.deepLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
            }
            // Cover, video and end-card values each sit three levels below the root.
            detail.coverUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            detail.videoLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            detail.endCard = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            detail.iconUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            // The landing page is tried at the top level first, then through a two-level path if
            // the first read is null or empty.
            detail.landingPage = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asString();
            if (TextUtils.isEmpty(detail.landingPage)) {
                detail.landingPage = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
            }
            // Only an exact Boolean.TRUE enables this block; anything else asClz returns,
            // including null, skips it. When enabled, it unconditionally replaces desc, videoLink,
            // coverUrl and iconUrl set above.
            if (Boolean.TRUE.equals(fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asClz(Boolean.class))) {
                detail.desc = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                detail.videoLink = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                detail.coverUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                detail.iconUrl = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).asString();
                // The raw value is cast to Integer, so a field holding another type throws
                // ClassCastException, and the catch below then discards the whole result.
                detail.width = (Integer) fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).from;
                detail.height = (Integer) fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).from;
            }
            // When this list has at least one element, the first element's width and height
            // replace any set by the flagged block, while its cover is used only if none was found
            // earlier.
            ArrayList list = fieldObject.getByFieldName(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    })).asClz(ArrayList.class);
            if (list != null && list.size() > 0) {
                detail.width = (Integer) FieldObject.newFieldObject(list.get(0)).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).from;
                detail.height = (Integer) FieldObject.newFieldObject(list.get(0)).getByFieldName(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        })).from;
                if (TextUtils.isEmpty(detail.coverUrl)) {
                    detail.coverUrl = FieldObject.newFieldObject(list.get(0)).getByFieldName(StringDecoder2.decode(new byte[]{
                            }, new byte[]{
                            })).asString();
                }
            }
            return detail.getAll();
        } catch (Exception e) {
            // Any failure in the lookups or casts throws away everything gathered so far, so the
            // caller sees the same null as for a null input.
            return null;
        }
    }
}
