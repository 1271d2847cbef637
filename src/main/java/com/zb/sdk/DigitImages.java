/*
 * Shows one character in an ImageView by picking an inline encoded image string for it and turning
 * that string into a Bitmap through DisplayUtils.decodeBitmap. The characters '1' through '9' each
 * have their own string, and every other input shares a default one. The class holds no state and
 * needs no setup, so setDigitImage may be called in any order. Because it touches a view, it
 * belongs on the thread that owns that view.
 */
package com.zb.sdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class DigitImages {


    /**
     * The bitmap is built anew on each call and this method keeps no cache, so showing a
     * multi-digit number means one decode per character and per call.
     */
    public static void setDigitImage(ImageView imageView, char c) {
        Bitmap bmp;
        // Matching is on the exact char value, so only the ASCII digits '1' to '9' reach a case;
        // full-width digits, letters and spaces go to default.
        switch (c) {
            case '1':
                // decodeBitmap receives the raw literal, and whatever it returns is passed on
                // unchanged to the view below.
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAABcAAAAxCAMAAAAGAcK5AAAANlBMVEUAAAD////////////////////////////////////////////////////////////////////xY8b8AAAAEXRSTlMAX89Ab9+/ryDvj4BQEJ9wMKgktpsAAABZSURBVDjL7dNLCoAwDEXRNunXtmr2v1kLEcGUgBNnucPDmz4nGthbTrk8UDBsGSpxMGVCAhK5M0pi5+Xq9LNXxXfFR2gee1ycC4p7c3Pzz46Ck7s7Xs+DcgHu2jarrhq2fgAAAABJRU5ErkJggg==");
                // The break keeps each case from falling through and decoding the next string over
                // this one.
                break;
            case '2':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwBAMAAAClLOS0AAAAMFBMVEUAAAD///////////////////////////////////////////////////////////87TQQwAAAAD3RSTlMAv0Bfz4DfcCDvMBCvn4+ZIyvmAAAAs0lEQVQ4y2Ng0Mn/jwG+nGJgYP2PFQQw9GOX+MRwHrvEHwZ/7BLfGP7jABRIRDOAASuGBAMEcOOSYCAskQ8NHQyJegj9HUOCyxgMFmBIwAAdJTiQJHYpIQE9hEQZjtBlxBXs9tjFfzLIY5f4gisx/MUVtT9wSPwsYICxBJGBbDQ8CC7gCpsCXBIGQ0GCXRiHP+LhOcoDRbyXrBw1H5eEPC6JeFwS23BJcOXjSCUMrZLYJDwAolILT8yJRaAAAAAASUVORK5CYII=");
                break;
            case '3':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwBAMAAAClLOS0AAAALVBMVEUAAAD///////////////////////////////////////////////////////+hSKubAAAADnRSTlMA3yDPEIAwr5/vv49wQMviFZgAAACESURBVDjLY1B+hwU8LmNgsHuHFQQwvMMO3uKSeI5L4iHDPBwyDOtwSWgJooB5cAk0wIpLggWXBMMwkeBBSLBsRA4rOYQEB47QZWDGJcFIPQl2XBJscjgkGJiUkEDGiI1aBpJ97gqXUMaVo+xwSbwjUeIxLokXuCSEcFj+MAG7cx+GMAAAXG6aHQnvM54AAAAASUVORK5CYII=");
                break;
            case '4':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADMAAAAwCAMAAACL67K2AAAANlBMVEUAAAD////////////////////////////////////////////////////////////////////xY8b8AAAAEXRSTlMAX5/v34BvMM+Pv1AgEK9gQKB6djEAAADvSURBVEjH5ZTLjsIwFEOdd9ukhfz/z440KDNwTbDogg1e+uiowpcWQFn6Q0LCLSk+9iv+cnSb62+/U3/BiJ84iLb/f1Aj1m7gYnuPEWYDbHPnalAcIM+datAxgJs7mX6qdlaDnHT4QFU6fIemHL53gHaKIYtwzpJEU2vH09TaWQwp0E4wZNdOo6m1U2lq7WQCyuHZknR4Nicdnq1Ih79Iu3YKTa0dR1NrZ6VeOwdNrZ3I/fQtiZOp++ZHtv6MZaC/HX/CCezofMwJbyuRbqCTgeJmSYFmdq4WvEy2J4UM/9++0KknnMbX1MnxzgjjMT9Z4WLqAN2lPwAAAABJRU5ErkJggg==");
                break;
            case '5':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADMAAAAwCAMAAACL67K2AAAAM1BMVEUAAAD///////////////////////////////////////////////////////////////+3leKCAAAAEHRSTlMAgL+fIO9AEN+Pb2BQzzCviiYtTAAAAJpJREFUSMft1LsSwjAMRNG1LGH8CPj/vxZmQhfHsCrckNufGTUrpGidShSts23QTgdEh1GHgZDEwB8nI2MyK+rAmGLewERcZpXZHKZLDmfVx8eQM+VNvyfe9OLeAr+54Ni2Gm+gJUzKdjDfqw5zu8xfGJWnsqa89zpD7WD2zVlLZ0RlaIgWGlv0dwKA7PijlSP7l8/2KzAJCXgBpkNc4sjNxesAAAAASUVORK5CYII=");
                break;
            case '6':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwBAMAAAClLOS0AAAAMFBMVEUAAAD///////////////////////////////////////////////////////////87TQQwAAAAD3RSTlMA30C/z68QgO8wIHCPYFBE1nJnAAAAk0lEQVQ4y2NgUJX/jwV4MbD/xwq+MMz/jx0wxOOS8Mcl8Z9EiS9wiR+CKMAKLrGBAQ3AzRyUEgm4JIKUkIAaVAITSOOS+G+AS+IfLomvuCQ+AiXIjcGPxmDgjyFxAeJfJhgfI6xGJQhLJOCSKIOIp8P4ZMRgPy4Je1yZsx5XukrELvGTgVMeq0QBA8MaCyzpMIgBABJTVPdQ0cBxAAAAAElFTkSuQmCC");
                break;
            case '7':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAMAAABg3Am1AAAAM1BMVEUAAAD///////////////////////////////////////////////////////////////+3leKCAAAAEHRSTlMAIN9gn7/PQBDvr4+AcFAwmIharwAAAJVJREFUSMfNk0sOxSAMA50AKbxPy/1P222VRSMLquI1I8NYQKwTMYF1KoZOZkXAWEA4QnGfzQOfAKgeSAGQyBvBfAH5hCYBkB2Qg/PSXWYXQB2wzXaqg04V5JP/bzut6gtIp2X2aDvrtJCjyeho36igsU7ZjzA82nJO6YK6mtOwoJAf4WBHy0+PlsgC/MjRIFdJrQh8TqziPmpr6Ho1AAAAAElFTkSuQmCC");
                break;
            case '8':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwBAMAAAClLOS0AAAAKlBMVEUAAAD///////////////////////////////////////////////////+Gu8ovAAAADXRSTlMAQL+AEN+v788wYI8ghp2IKgAAAIhJREFUOMtjYHBWv4sBbmQyMPD03sUGDBhY72IFFxnWYpe4xqCLXeIqQ+1d7IDhLtkSJgxgwIwhwQABLLgkGIa6hABEnAtD4oYSGMTiDMQhIrFREAzEMCQchnvU4pRwwCVhABF3pn58XGeIxS5xiSEXu8RlBlnsEiEMzNgLhgkMDNOwFD9FJgwAAy0sFGtXDhgAAAAASUVORK5CYII=");
                break;
            case '9':
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwBAMAAAClLOS0AAAAMFBMVEUAAAD///////////////////////////////////////////////////////////87TQQwAAAAD3RSTlMAX9+fz68ggBDvQDBwb1CIwDPPAAAAl0lEQVQ4y2NgWKr/HwN8iWZgYP+PFRQw5GOX+MUQj13iK4M/dolPDP9xAMISP5XAYD6GxAEGMGDHkGCAAA5cEgyjEnBGAkScG0NC1RgMImF8MmJQH5dEPC6JeFwS23BJcOXjSCUMrZLYJDwAolILT8yJRaAAAAAASUVORK5CYII=");
                break;
            // '0' has no case of its own, so it shares this default string with every non-digit
            // character; because each branch assigns bmp, the compiler accepts its use below.
            default:
                bmp = DisplayUtils.decodeBitmap(
                        "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwBAMAAAClLOS0AAAALVBMVEUAAAD///////////////////////////////////////////////////////+hSKubAAAADnRSTlMA3yCAEO/PMK+/j3CfQJl/Xf4AAABxSURBVDjLY2BwlnuHAZ61MzCwg8QxgQGD4jus4C3DOuwSLxjysEs8ZIBYgQkISzwVBIM4DAkDBjDgxpBQgEiw4JJgGJUYlRg2Eksg4s44cxTZEk9xZeeXDOewSzxmqMMuIcLAjb1gKGBg0MBiS6QJAwDBYRGvTb+qSgAAAABJRU5ErkJggg==");
                break;

        }
        // The decoded bitmap replaces whatever the view showed; a null imageView makes this line
        // throw NullPointerException after the decode has already run.
        imageView.setImageBitmap(bmp);
    }
}
