package ad.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Stand-in for the FireFly ad markup message: 1 action_type (1 open a page, 2 download), 2
 * material_type (1 image, 2 video), 3 title, 4 image_url, 5 video_url, 6 landing_url.
 */
public final class Adm extends Message {
    public int actionType;
    public int materialType;
    public String title = "";
    public String imageUrl = "";
    public String videoUrl = "";
    public String landingUrl = "";

    public int getActionTypeValue() {
        return actionType;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        out.writeInt32(1, actionType);
        out.writeInt32(2, materialType);
        string(out, 3, title);
        string(out, 4, imageUrl);
        string(out, 5, videoUrl);
        string(out, 6, landingUrl);
    }

    public static Adm parseFrom(byte[] data) throws InvalidProtocolBufferException {
        Adm adm = new Adm();
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    case 1: adm.actionType = in.readInt32(); break;
                    case 2: adm.materialType = in.readInt32(); break;
                    case 3: adm.title = in.readString(); break;
                    case 4: adm.imageUrl = in.readString(); break;
                    case 5: adm.videoUrl = in.readString(); break;
                    case 6: adm.landingUrl = in.readString(); break;
                    default: in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return adm;
    }
}
