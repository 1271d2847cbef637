/*
 * Reads an ASN.1 sequence of context-tagged fields into four public attributes, throwing
 * CertificateParsingException on any unexpected element type or tag. The static parse wraps the
 * constructor and returns null when every field kept its default, so callers must handle null.
 * toString joins the fields with decoded labels, printing the two ints through IntFormatter.
 */
package app.cert.parse;

import java.security.cert.CertificateParsingException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

import text.codec.StringFogDecoder;

/**
 * 证书参数
 **/
public class CertificateAttributes {
    /**
     * 证书名称
     **/
    public String label;
    /**
     * 证书内容
     **/
    public String value;
    /**
     * 作用域
     **/
    public int scope = 2;
    /**
     * 证书类型
     **/
    public int kind = 2;

    /**
     * 解析证书参数
     **/
    public CertificateAttributes(ASN1Encodable attrs) throws CertificateParsingException {
        // A non-sequence input is rejected before any field is touched; a null attrs reaches
        // getClass here and throws NullPointerException.
        if (!(attrs instanceof ASN1Sequence)) {
            throw new CertificateParsingException(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + attrs.getClass().getName());
        }
        ASN1Sequence attrSequence = (ASN1Sequence) attrs;
        for (ASN1Encodable encodable : attrSequence) {
            if (!(encodable instanceof ASN1TaggedObject)) {
                throw new CertificateParsingException(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + encodable.getClass().getName());
            }
            ASN1TaggedObject asn1TaggedObject = (ASN1TaggedObject) encodable;
            // The tag number, not the position, chooses the field, so sequence order is free and a
            // repeated tag overwrites the earlier value.
            int tag = asn1TaggedObject.getTagNo();
            ASN1Primitive value = asn1TaggedObject.getObject().toASN1Primitive();
            switch (tag) {
                case 0:
                    this.kind = Asn1Values.decodeInt(value);
                    break;
                case 1:
                    this.label = Asn1Values.decodeString(value);
                    break;
                case 2:
                    this.value = Asn1Values.decodeString(value);
                    break;
                case 3:
                    this.scope = Asn1Values.decodeInt(value);
                    break;
                default:
                    // Any tag outside 0 to 3 aborts the whole parse instead of being skipped.
                    throw new CertificateParsingException(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            }
        }
    }

    public static CertificateAttributes parse(ASN1Encodable attrs) throws CertificateParsingException {
        CertificateAttributes attr = new CertificateAttributes(attrs);
        // Example: a sequence holding only [3] with value 2 leaves all four fields at their
        // defaults, so it yields null just like an empty sequence.
        if (attr.kind == 2 && attr.label == null && attr.value == null && attr.scope == 2) {
            return null;
        }
        return attr;
    }

    @Override
    public String toString() {
        return StringFogDecoder.decode(new byte[]{}, new byte[]{}) + IntFormatter.format(kind)
                + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + label
                + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + IntFormatter.format(scope);
    }
}
