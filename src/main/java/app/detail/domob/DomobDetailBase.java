/*
 * Base for AdsDetail types that are filled from a Domob RTB ad; its bind does nothing, so
 * subclasses override it.
 */
package app.detail.domob;

import com.domob.sdk.common.proto.DMAdsApi;
import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

public class DomobDetailBase extends AdsDetail {

    public void bind(DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad){

    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
