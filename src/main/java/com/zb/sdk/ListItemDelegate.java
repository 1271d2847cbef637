/*
 * Builds and fills list rows for AppInfo3 entries in a recycler adapter, with every view created
 * in code. onCreateViewHolder lays out a RelativeLayout row holding an icon at the start, a
 * rounded TextView badge at the end and a vertical title/description column between them, then
 * packs the views into an ItemViewHolder. onBindViewHolder reads the item at the position from
 * items, takes one of two filling paths depending on whether the item's signature is empty, and
 * wires the badge to report clicks to the ItemClickListener given through setListener.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zb.sdk.adapter.AdapterDelegate;

/**
 * listener is read at click time, so setting it after rows are bound still takes effect.
 */
public class ListItemDelegate extends  BaseRecyclerAdapter<ListItemDelegate.ItemViewHolder,AppInfo3> {
    public ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position captured when the row was bound, plus the bound item, when a row's
     * badge is clicked.
     */
    public interface ItemClickListener {
        void onItemClick(int position,AppInfo3 popupInfo);
    }
    public ListItemDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    /**
     * Delegates unchanged, and onCreateViewHolder ignores viewType, so every row is built the same
     * way.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = getContext();
        // The row fills the parent width and wraps its height; the 25 dp bottom margin spaces
        // consecutive rows.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DisplayUtils.dipToPx(context, 25);
        relativeLayout.setLayoutParams(params);

        ImageView iconView = new ImageView(context);
        // Generated ids are required because the content column's END_OF and START_OF rules refer
        // to the icon and badge by id.
        iconView.setId(View.generateViewId());
        RelativeLayout.LayoutParams leftImageViewLayoutParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dipToPx(context, 42),
                DisplayUtils.dipToPx(context, 42));
        leftImageViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconView.setLayoutParams(leftImageViewLayoutParams);
        // An embedded image is decoded for each new holder and stays on the icon until a bind sets
        // another image.
        Bitmap defaultBitmap = DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAABd1BMVEUAAADh4eGwsLC1tbW1tbW1tbWurq7a2tqxsbG1tbW0tLTf39/e3t64uLixsbHj4+O2tra1tbW2tra2tra1tbWzs7PY2NjQ0NDi4uK0tLS1tbXX19e3t7fQ0NDi4uLi4uLi4uK0tLS0tLTi4uK1tbW2trbi4uLk5OTi4uK1tbXj4+Pi4uK0tLS2trbg4OCysrLj4+Pi4uK1tbW1tbW1tbXR0dG1tbW4uLjj4+Pi4uK2tra2tra0tLTj4+PR0dHf39+0tLTm5ubg4ODQ0NC1tbW2trbi4uLh4eHi4uLQ0NDb29vQ0NDQ0NC0tLTi4uK1tbXh4eHQ0NDQ0NDR0dG1tbXi4uK1tbXPz8/i4uLT09PQ0NDQ0NDi4uLi4uLR0dHh4eHIyMjS0tLS0tLr6+u1tbXi4uLQ0NDY2Ni4uLi5ubnT09PPz8/Nzc3ExMTb29vIyMjf39/AwMDd3d3Gxsa7u7vW1tbCwsLOzs7Kysq+vr7V1dW9vb3a2to0IT/HAAAAZHRSTlMA/gf86OEMCDbyMBAwGRH2nfj05IJcDPTllIcsI/vx497evpKPe14z6Mudglg/OCv9y8q0ppNjMrSpqaCaiH5YUSIZ39C3opp7W0Ln49vS0ry8qJ54cXFVUTzp29C/mnh4ZU8ZC9dznQAABiJJREFUaN7E10tL41AYxvE3OUlIAi29Llq6aWkXQougoqAuXOhS3Iif4El7kvR+UVvnw4+jMzhpTno7J/T3Bf684QkktD8rU7MvW7nGmWkAyBvm/Xmu1LZrGYvSZl2VqxcnBkMMM8+uS+Uri1Kj282TYgEbFIpPTVenFGRr1Tp2wepVN6v47tPnBwc7c85fbFLn9Npk2Eu+eHOq6HI3h4PkFKxA79waOJBxa8sOrmJAQrGSlYl3DEiq31l0IPciD2n5G5cO0jYZFGDm5QETzFQYFGGVDO3JbjAowxod2svdI5Qy27Q7vexAMae88wCslgPlnJa14+2lAlJQKOk71ZtISXOHvlVCakrW1ttbBaSm0Np2f+Lm+SfIcsq0UVtc55NRPwz7o4kv27+jDTomRF6DRe/LIhhAzqNNiTINCPhh7z99H1IamcTZVZio/taLCOX6rEIJLhkEwt6aEFJYm4RcEwKDXswMUkyXBKwb4aMP4vlgLnf+RZbi7vLC4xfx/EJy/vkOxWTrEODvPYF3yDHi51cgwkNRPuSQU9Epyi5CxO+K8oEPOUaHIvRbCPlBKnncRs93DQhx4fVdDklG9OXLQYz3Rfk+h6xc5A8aSWai/AzyTunHDZIsV/H6agl513ps9iJ9wbOHAubP+S95JOKBaPfy2DP9lT3HBpNgrb6EEg9Z+uY6EBH3VxOo4dToWxWb+f3Fv/ii60OVKn3R69hmMgqD1SoIRxOoU//evsuwHfc/cShl0x9NHEmTPllPOJITi4iuijiS4hURlQs4kkKZiEpICV8OZrPZ6xyJqkTWNVLh94fTsaZp42nyl+mFRZkzpIAPxt6PxQRCJxmqmVBvGXgR43cfAkaNbAblPobeGi3giGM2taHcfOjF9T4Qd5nC8P2VJzJ8RUyLclCMdzVPaDzCuhydQ7GZ5iV544hq0D3Umo29RNr6v/EZmVBqMvU20H5FB2iSAZXmPW+zaWSABuWhEA+8baaRARIU4l1vO63LgVTyv2ux9560oTAM4O8h2bqldWzJgmSIkJGBg4TINhb9Awm4eZsxXmKmu188h2opoCAXx4ffBFkptOWc88LvA/CE9ul7+rZNKA9rUZhqfPOK8rkerApP3KqnNxq66KS/orwq5qB69xx/qW0wxqoNodJ3Kb+aqfcfvFdOh3WL9ZSbIqUnVADpfRx9B88d7qHB7hh17jvQ4k+3juDXDkdOp8UsVc6lqkqFVTpnj+HF2H1vsWHtBlfpa1Qi33wKb8deEZld+ZLr9UZGLT/6sqVX2ajWxHy9S6UsJ2DB/uCbBhtjmN4FPL+gciIFmHvpls5bQL1FqJxMEe6/GS69wZyVPfJNQiWtqrZvGw1b7TgLaNaorJRtxdTLzJ3hMgE7FSrLHx9esPU28+Q4Ac+vqbRgAgDuD7pnMgtvAXVG5e0Fhj6uXBpskvLYpsIIlReDWw/6g4txaHVGJj0mnWjWhzWr9N75tgI2KxQhqkDPs17t+BhV3bZKIuSgb+GhXmXc/q/q5yWKsahB36P3dSag/cdaJRFWVLjzI8x4WUdgG5fuP4aB0DoTYjT1szrFCaZhwHfIBNXNK4qzAZYQE3SBTachGHLExKDTkzAs9IGJqFCkJQ2GKd+YgBLF2lTAZkfg718Tiq+9nS/LeN0QihWDUeon3tLXKFZUhTGn87ylx/KfwDj1kGv0dinWclIFB6FdrnS0iAaOtsM8pccicXCRDc++diSmgIu5A+atRtH2i+BK+8xxzqBE0+Dh1/xsa7eYB0/b7vklgk+Pgzffmlv+DUXzbykwQWBtZpOepgIwkZKdVe1iCnBQnK5/BX/lUwpwCYzn49MXtwLAyTfa/xLBd14Bfh/Xp1u76AkIOT0IW7XDppP9BAiay4andc6QWBGE+X7uhqdRu+VIHqSEjm4b2EWukqsaSAr8a2AJuU/sqCBPzUZQ4TEVcNKbS9LhmzsKYClakkpJagpMRWgj6KdCSMTWOKz08cqiwIRd+R5SYKpULRclfAM2VVBhBhQttud9F/zBTC6twMwEEvHUaiay7DDcgpmNXDwRgFlTi4VEPpVc+RLpXYqlaOZrciueKPyWiP4Lnojy1SDCbwMAAAAASUVORK5CYII=");
        iconView.setImageBitmap(defaultBitmap);
        relativeLayout.addView(iconView);

        TextView badgeView = new TextView(context);
        badgeView.setId(View.generateViewId());
        RelativeLayout.LayoutParams rightButtonLayoutParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dipToPx(context, 64),
                DisplayUtils.dipToPx(context, 30));
        // The badge has a fixed 64 × 30 dp size, pinned to the end edge and vertically centered.
        rightButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        badgeView.setLayoutParams(rightButtonLayoutParams);
        // Same background that onBindViewHolder falls back to, so a freshly created row already
        // shows it.
        badgeView.setBackground(DrawableUtils.createSolid("#FF4222", DisplayUtils.dipToPx(context, 16)));
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextColor(0xffffffff);
        badgeView.setTextSize(12);
        relativeLayout.addView(badgeView);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setId(View.generateViewId());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams contentLayoutLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The column takes the space between icon and badge, 10 dp after the icon and 4 dp before
        // the badge, so text wraps rather than overlapping either.
        contentLayoutLayoutParams.addRule(RelativeLayout.END_OF, iconView.getId());
        contentLayoutLayoutParams.addRule(RelativeLayout.START_OF,badgeView.getId());
        contentLayoutLayoutParams.setMargins(DisplayUtils.dipToPx(context, 10), 0, DisplayUtils.dipToPx(context, 4),0);
        contentLayout.setLayoutParams(contentLayoutLayoutParams);
        relativeLayout.addView(contentLayout);

        TextView titleTextView = new TextView(context);
        titleTextView.setId(View.generateViewId());
        titleTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Titles are kept to one line and cut with an ellipsis at the end.
        titleTextView.setMaxLines(1);
        titleTextView.setTextColor(Color.parseColor("#333333"));
        titleTextView.setTextSize(15);
        titleTextView.setTypeface(null, Typeface.BOLD);
        contentLayout.addView(titleTextView);

        TextView descTextView = new TextView(context);
        descTextView.setId(View.generateViewId());
        RelativeLayout.LayoutParams descTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        descTextViewParams.setMargins(0, DisplayUtils.dipToPx(context, 9), 0, 0);
        // Adds 1 dp of extra space between description lines, with a multiplier of 1.
        descTextView.setLineSpacing(DisplayUtils.dipToPx(context, 1), 1);
        descTextView.setLayoutParams(descTextViewParams);
        descTextView.setTextColor(Color.parseColor("#333333"));
        descTextView.setTextSize(12);
        contentLayout.addView(descTextView);
        // The holder keeps direct references so binding needs no view lookups.
        ItemViewHolder holder = new ItemViewHolder(relativeLayout,iconView,titleTextView,descTextView,badgeView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Context context = getContext();
        final AppInfo3 popupInfo = items.get(position);
        // A missing background is created once and stored on the item itself, so later binds of
        // the same item reuse that drawable.
        if (popupInfo.buttonIcon == null) popupInfo.buttonIcon = DrawableUtils.createSolid("#FF4222", DisplayUtils.dipToPx(context, 16));
        holder.badge.setBackground(popupInfo.buttonIcon);
        // Any value of 0 or below becomes 0xffffffff; as ints, that constant is -1 and every color
        // with an alpha byte of 0x80 or more is negative too, e.g. 0xFF000000, so those colors are
        // replaced by white as well.
        if (popupInfo.buttonColor <= 0) popupInfo.buttonColor = 0xffffffff;
        holder.badge.setTextColor(popupInfo.buttonColor);
        holder.title.setText(popupInfo.title);
        // An empty signature selects the path where imageUrl is appended to a domain and the
        // description gets a red suffix; otherwise imageUrl is decoded directly and the content is
        // shown as is.
        if(StringUtils2.isEmpty(popupInfo.signature)) {
            ImageLoader2.load(DomainManager2.getReportDomain() + popupInfo.imageUrl,holder.icon);
            try {
                String[] downloadUrls = popupInfo.getDownloadUrls();
                // Appends downloadUrls[0], downloadUrls[1] and the currency unit inside a #FF0C0C
                // font tag; e.g. content "Get " with entries "12" and ".5" and unit U renders Get
                // followed by a red 12.5U.
                String content = popupInfo.content + "<font color='#FF0C0C'>" + downloadUrls[0] + downloadUrls[1]  + MoneyFormatter.getCurrencyUnit()+ "</font>";
                holder.subtitle.setText(Html.fromHtml(content));
            }catch (Exception ignroe) {
                // Any exception while building the suffix, such as a null array or fewer than two
                // entries, falls back to the plain content.
                holder.subtitle.setText(Html.fromHtml(popupInfo.content));
            }
            // An empty buttonText leaves the badge's current text unchanged.
            if(!StringUtils2.isEmpty(popupInfo.buttonText)) {
                holder.badge.setText(popupInfo.buttonText);
            }
        }else {
            // A non-empty imageUrl is decoded in place; otherwise a positive sortIndex is used as
            // a drawable resource id, and with neither the icon keeps its current image.
            if(!StringUtils2.isEmpty(popupInfo.imageUrl)) {
                holder.icon.setImageBitmap(DisplayUtils.decodeBitmap(popupInfo.imageUrl));
            }else if(popupInfo.sortIndex  > 0){
                holder.icon.setImageResource(popupInfo.sortIndex);
            }
            holder.subtitle.setText(Html.fromHtml(popupInfo.content));
            // On this path the badge text is set even when buttonText is empty.
            holder.badge.setText(popupInfo.buttonText);
        }
        // A new click listener is attached on every bind, replacing the one from the holder's
        // previous item, and captures this bind's position and item.
        holder.badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickGuard.isRapidViewClick returns true for this view with 800L, a toast
                // with StringTable.getCachedB() is shown and the listener is not called.
                if(ClickGuard.isRapidViewClick(v,800L)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                // Without a prior setListener call the click does nothing.
                if(listener != null) {
                    listener.onItemClick(position,popupInfo);
                }
            }
        });
    }

    /**
     * Holds the four views made in onCreateViewHolder; the root row goes to the base ViewHolder.
     */
    public static class ItemViewHolder extends AdapterDelegate.ViewHolder  {
        public TextView title;
        public ImageView icon;
        public TextView subtitle;
        public TextView badge;

        public ItemViewHolder(View view,ImageView icon,TextView title,TextView subtitle,TextView badge) {
            super(view);
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.badge = badge;
        }
    }
}
