package ad.bid;

import ad.proto.AdType;
import ad.proto.Bid;
import ad.proto.BidResponse;
import ad.proto.SeatBid;
import android.text.TextUtils;
import java.util.ArrayList;

/**
 * Stand-in for the FireFly SDK's bid checks: which bids a slot type can show and why one is refused.
 */
public class AdUtils {
    public static String typeKey(AdType adType) {
        return adType == null ? "" : adType.name().toLowerCase();
    }

    /** 1 image, 2 video; 0 without a bid. */
    public static int materialType(Bid bid) {
        return bid == null || bid.getAdm() == null ? 0 : bid.getAdm().materialType;
    }

    /** Every slot type shows images; videos are shown by all but banners. */
    public static boolean supports(AdType adType, int materialType) {
        return materialType == 1 || (materialType == 2 && adType != AdType.BANNER);
    }

    /** Why the bid cannot be shown, or "" when it can. */
    public static String checkBid(Bid bid, AdType adType) {
        if (bid.getAdm() == null) {
            return "no adm";
        }
        if (TextUtils.isEmpty(bid.getAdm().imageUrl) && TextUtils.isEmpty(bid.getAdm().videoUrl)) {
            return "no material";
        }
        return "";
    }

    /** The bids of the response that the slot type can show. */
    public static ArrayList<Bid> filterBids(AdType adType, BidResponse response) {
        ArrayList<Bid> bids = new ArrayList<>();
        if (response != null) {
            for (SeatBid seatBid : response.getSeatBidList()) {
                for (Bid bid : seatBid.getBidList()) {
                    if (bid != null && supports(adType, materialType(bid))) {
                        bids.add(bid);
                    }
                }
            }
        }
        return bids;
    }
}
