// Stand-in for PictureSelector (com.luck.picture.lib), whose served AAR needs newer AndroidX than this
// build links: the picked-media type, which the code only names in a callback signature.
package com.luck.picture.lib.entity;

public class LocalMedia {
}
