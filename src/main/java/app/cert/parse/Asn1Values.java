package app.cert.parse;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1String;

import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;

/**
 * Reads plain values out of ASN.1 objects (bouncycastle).
 */
public final class Asn1Values {

    /** An INTEGER or ENUMERATED value. */
    public static int decodeInt(ASN1Encodable value) throws CertificateParsingException {
        if (value instanceof ASN1Integer) {
            return ((ASN1Integer) value).intValueExact();
        }
        if (value instanceof ASN1Enumerated) {
            return ((ASN1Enumerated) value).intValueExact();
        }
        throw new CertificateParsingException("not an integer: " + value.getClass().getName());
    }

    /** A character string, or an OCTET STRING read as UTF-8. */
    public static String decodeString(ASN1Encodable value) throws CertificateParsingException {
        if (value instanceof ASN1String) {
            return ((ASN1String) value).getString();
        }
        if (value instanceof ASN1OctetString) {
            return new String(((ASN1OctetString) value).getOctets(), StandardCharsets.UTF_8);
        }
        throw new CertificateParsingException("not a string: " + value.getClass().getName());
    }
}
