/*
 * Builds a bar in code with a rounded ID label at the start and, vertically centred at the end, a
 * row of three icon-over-label buttons. Each button's visibility follows a feature switch that is
 * read during construction and again on every refresh(). refresh() also replaces the ID text with
 * the region code when that code is non-empty. Clicks open a college page, a red-packet URL or a
 * reward task. After construction, a posted task sets dark status-bar icons on the hosting
 * Activity.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zb.sdk.immersionbar.ImmersionBar;

public class SupportBar extends RelativeLayout {
    /**
     * Reads "ID:--" until refresh() finds a non-empty region code.
     */
    public TextView idText;
    /**
     * Created in initViews, so they are non-null after construction; refresh() still checks each
     * for null before toggling visibility.
     */
    public LinearLayout collegeButton,  serviceButton,  communityButton;

    /**
     * All child views are created immediately, so refresh() can be called right after
     * construction.
     */
    public SupportBar(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Order matters: every button gets its generated ID before the layout rules that reference
     * those IDs are built below.
     */
    public final void initViews(Context context) {
        idText = new TextView(getContext());
        // Fixed 99×24 dp box, vertically centred with a 12 dp start margin; text is centred in 13
        // sp dark grey on a white solid background.
        LayoutParams idLayoutParams = new LayoutParams(
                DisplayUtils.dipToPx(getContext(), 99),
                DisplayUtils.dipToPx(getContext(), 24)
        );
        idLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        idLayoutParams.setMarginStart(DisplayUtils.dipToPx(getContext(), 12));
        idText.setLayoutParams(idLayoutParams);
        idText.setBackground(DrawableUtils.createSolid("#FFFFFF", DisplayUtils.dipToPx(getContext(), 12)));
        idText.setTextColor(Color.parseColor("#333333"));
        idText.setTextSize(13);
        idText.setText("ID:--");
        idText.setGravity(Gravity.CENTER);
        addView(idText);
        
        // Default horizontal orientation, so the buttons sit side by side in add order; the row is
        // wrap-sized and pinned to the parent's end edge.
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
        linearLayout.setLayoutParams(layoutParams1);

        // createItem stacks the bitmap decoded from the embedded image string over the text label.
        collegeButton = createItem(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAllBMVEUAAAAwMDAyMjIzMzMzMzMzMzMyMjIyMjIzMzMtLS0zMzMuLi4zMzMzMzMzMzMzMzMyMjIzMzMyMjIzMzMyMjIzMzMzMzMzMzMyMjIyMjIzMzMwMDAyMjIzMzMyMjIzMzMzMzMzMzM0NDQyMjIzMzMzMzMxMTEzMzMyMjIzMzMyMjIzMzMzMzMzMzMzMzMxMTEzMzMzMzNiHsYaAAAAMXRSTlMAD9v8uvjL5dIJ6wfy4teUNd9lXE0XayQgRywbE6+Ce/TuqKSci1VBMb91yKAoxXc9urQDHwAAApBJREFUWMPtlteSozAQRUU0IieDARNskxwm6P9/bodudmdqFgwMtVX7wH2xi1Yd+kpXQmTTpk3/iY6eabrcagyNRIkxKa3pOk58VhlIPx9WYPYBYFDF2/6HGM67Ch3hVF5O3a9w9bSfcGxRh04Un3KNjP7E9+WuKsAIRo5znjsCoG7JMoz7ii1Y7Z8GLRUbDI7zOc1rAe2kNv0SBBunrFCamZiDJQDGuX2LoeaiP8kK52BuJlgwqoHghJkBRfM2mSpXkWDo+TC41Fp8gbqk+GMEHFYCRXg2zOtflcajqXrJHMTkTxtPevNO9UIGFfACDCih/kyhhY2bAR2aHShKd5vMUHRFf9lAzQFONnNnHt8ApA6UFJyfeh7IlxloaJMquLCXeHKPawcIwQiIhHkfxWwiuAnEEjW2GhJuDvdJU5zr4KiyczduHQddWzriyk4FXN2GiE9A5Bgo6M8ajEFb6VCWg4QgaFwJkgQn/7up/nhjKoRkAkRk1ktuOPJF1Fd+V3ZkJki/47F/ef/EvJcqdCrrC0B8+Fbgq62+Ka7aoanghV8C4sjh3H9E6uMHJsID+5TGhFsIIrROMeqp75/xn+hTshSE0TOwjxO68j56Ww4C7S1VYCjVgiVfDkJpDbrSLw0ha0DdPH+kx6w5sg6EuwbuWWtBqA30j0D3LsR0rEo9lTFnFqjsdoVlD7cTPbqAVrNAsQl3vjIZuEBc4RQww1kg4u4YSKwPn3Ol7eOMx+e8T0APxoyJL7so9LeENPMiu20jL7fuOmKkx2/X9qviTX3Z4QABVqHujJ1aIBlvy5931oRMiuamzr5LMsSILFZSV3LxlaI8gpguxuD8tsGFBwh/vrUJJet0DEONbNq0aZ1+AScMgydlPzQXAAAAAElFTkSuQmCC"), "商学院");
        // generateViewId yields an ID that will not collide with resource IDs, which lets the
        // START_OF rules below refer to each button.
        collegeButton.setId(View.generateViewId());
        collegeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the college page from the bar's own Context; unlike the community click,
                // no Activity lookup happens here.
                DramaNavigator2.openCollege(getContext(), 10);
            }
        });

        serviceButton = createItem(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAnFBMVEUAAAAzMzMzMzNAQEArKyszMzMxMTEzMzMzMzMyMjIzMzMzMzMyMjIzMzMzMzMzMzMyMjIxMTEzMzMyMjIzMzMyMjIzMzMyMjIyMjIzMzMyMjIzMzMzMzMyMjIzMzMzMzMzMzMzMzMyMjIzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMzMyMjIyMjIzMzMzMzMzMzMzMzM8pWpaAAAAM3RSTlMAn/kECOkL864V5O+59inekCAbNdkYm2sQxC/JhkSmloBxXCS/s4t5VM5X0mFQS2Y81EDW4lp/AAADyklEQVRYw+2X2daaMBCAMSHsguwi4IrgvtT3f7fOBGy1DT/gVXvOPxecmEy+zJktUfqWb/lvRHH91XbvENMp5vHMUz7EuKd58Pgt5BidvU+syQL18YeY9zUdirkVzV7DCdJ74BgNdT4bhNIzlVO22W4WypIkh/66TMc4x2J5ACfheyJffzmehrmFs2rZ2+mblPv2B9+uuxvb3rg18sK9b/UkeVsC5y5dHB7KwmGEsMAqz7h9NgLQOOtH0pCD4aGHo/kSsvQCc0rFT+mBoSvcFFOJ2sXjXUgUgt+XBIZ+N8h3QG8lS/IOBiDGNionI8vgP9KcSvocBke3M4FQLYIIn02OiTdTmcqKvrlylAOmTMFSsuxKpxkk0N0Dw1SM9EJ/yYkFTjEX1gzQ6TJpAcoTWbLvaM7pLffkmMGkFkpTDSK3/ppzwEwsKc3Qo/kf5tMrxv4KoC4vyVfumAm1wXgS/62AfEsHEAi7tLvpDPs5qHrgBkGu7sGkHEFok90aMefRgAJMSWGSgUmjGgSDVoMeDciGT+AJgwo2sxBBKG1uGj1BJ4wOFXpxD0s/nqBDCyh5gjL4ZGKdLSydn6C2kts+QRF8YrEOLlVdoOwJGmG5tSds/ASdW0D2E7TErBTrYJPcNSDW2nQjUoPW8NkKnT0NsIfUIBK391irCT8AnY1II2dQgnX4iTbt6NaQkAnWlCghlwSW64Sce1+2o+posCWNsaZCwUEBWOIrC2YkJ6lDpn4e1jVV/n3MqK5B98es5+VGscWTPw+VFzBr7oY9ILAU1JXydm1OCEZTlgaJj6Tx6EZ/mZNvseklgx8kvsGbv7ZWuDVri+Hv1JYGy+3e3GZOsTeaYTobhJAPsY69Z2E+3oSVOO1Wu55usjWVaLhF+WG9ciIe81lCzHkfRykxd4ZzU3gGLveOwZjhFKsNz7IdX2XdRrl4DaKYowtXlj37drPD+pC1Nq5X1TLssKcgXI+jrJy+uy7l84WGfv/6kRRypwQnV6v9zBYX2/V03XPt3ZzVU5kiV7hqhV/YsyCo4VPwRULqiJvGMUkCR20CF+UyXqQAJZN2m3bogbleF0T+FrLGmqZY6QHA6qWN4+Gxafj7d1UEzFTHhJCxaQTzg/xyU46B29LZaISH5m9z+u18uK6q1ekyU94X8MpZyO3Vtez7HrcZnio0KMM87P/HBZ4BpKKi0Ce8l/UW2xG/WCQf4r0f0G3wtTkWdZV1/QrtL3hDrMW3OomlAXIx4WTxW4QkowGCBZwIQMbjAwkEIPUTkCoApZ+AUulbvuWflJ9QP8j2EDh1WwAAAABJRU5ErkJggg=="), "客服");
        serviceButton.setId(View.generateViewId());
        serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.openRedPacketUrl();
            }
        });

        communityButton = createItem(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAn1BMVEUAAAAyMjIzMzMzMzMvLy8wMDAyMjIzMzMzMzMzMzMyMjIzMzMzMzMzMzMzMzMwMDAzMzMzMzMzMzMxMTEzMzMyMjIyMjIzMzMzMzMyMjIzMzMzMzMzMzMzMzMzMzMyMjIzMzMyMjI5OTkyMjIzMzMzMzMzMzMzMzMzMzMyMjIzMzMxMTEzMzMzMzMyMjIzMzMzMzMyMjIuLi4yMjIzMzMLaU0jAAAANHRSTlMAgPigDA9gK/PlMuG8WUUa7+yTFefUjSeZIN+0r6dSI6pMCdnQbUIdwjjKO7d1ZsadeQeIMP6TuAAAA4pJREFUWMPtVmnTojAMRlpELkUERFHwQryv9f//tk0KYpHivrhfdnbMjCNN06e5noD0la985V8QRT2Fnm17YaIqfwGziGb2PRd7FtGP3SEMpoC6fOjUwGTnO9rY0Drs0Rt8gjNkOOPA0kexbjlLXB3iD+Ka4slQvWXL2zDE9bR5dJZ8v8stXuOjJmqKQzU4FdCSKgAkr2np2hCHppZ1ozEojw2BdqIzR1DufgzRU/d6PDQgsl5lC7rAGMb6Xv9zH6zJ0nA1YwnpMKu7G4D3DM3VlmT9Fka9cJ18qe473Hao1uNES54SftXgF7/v1bbCvM8M+juD/ZOqxSUzWOWGVk1ceL4z2WJWfUjruWpiQo78HqZyiuxzdeHMcPCS0yJvGWHVZKhanFmf0Cv/JiIp7MhWcbcoST7fRxb4pIlIfAKrScHJLnq+LVvoGHtxFUVWJwIgAglqP4m1wwqX+k6ZgWr1DKYNLh0EQCvwVOc6E8zkCeXm3AzZ330q9i60gADIwPbnuH6R0YG1ki/3K1jKRClXWfuzR9LokM38ZL7dzpOpiytzxKdME3s0gxxZ/Mje3JnItuvacvZ8xqTxZQvhXzQjgkWxTAG4IvzQXgQ1VdPBeTcqes9EZ4KgYN84CORScBHY2yLishv66zyuEHEc5TayfNPwNr41WigOIh0GHDFninAUuZjcJFYoTQNWIvoyx4mM6CmlSnxlXKsZSleWW21CyJmdqMx56qD+PCXhmIV7FcJgz/NCBG4rQclkSkU4WQrwx2Q1FL5+vcc+M3bgMrHbYTL1OsyuJvw52+0vpyeTIdHqFMUrSE+iqUrQa6lGfCyWmlIpzpCEYzYcPL5COnod0BBcMgfsaYdVjl4rC8pNLyOZBlyoTEeeOf1YKpAm5TTp9pOyKsZIEb1dmmyqtXhcqeYaD4Ir+57ArpMTbY9TNntweZv+ff9IUveR2EozHfJolXzKtvJxy9vk51s4b3PTuf36QjayyE6e9SOgNmB4STbbjBJQB+g9kpTJnfwUiCBjU6SKVDJqDoT1UpZ/AnLSXq9nvQJZoEwd2J6/A9K66tZEoGHxdf0CVIisIpC5VbfGK9C44LyEfr0HYp1NHgtN/L1CGF3eA/UjiQMiJaB0lc+PTRvE7zys2pwUQARXm5pxo18Jgb1mYhLSqo5/Sq2mQBGlYmK7jWBkrfbbVj+2GshRl77ylf9efgPu8tLD6lLSPgAAAABJRU5ErkJggg=="), "社群");
        communityButton.setId(View.generateViewId());
        communityButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that ClickGuard reports as rapid repeats are ignored, which keeps
                        // a quick double tap from starting the task twice.
                        if (ClickGuard.isRapidViewClick(v)) {
                            return;
                        }
                        // The Activity is resolved from the clicked view at click time rather than
                        // stored, since the bar itself holds only a Context.
                        ShareHelper.startRewardTask(ActivityFinder.findActivity(v), 10);
                    }
                }
        );

        // Spacing comes from end margins: 10 dp after the college item, 16 dp after the service
        // item, and 12 dp between the community item and the end edge.
        LayoutParams layoutParamsCollege = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsCollege.addRule(RelativeLayout.START_OF, serviceButton.getId());
        layoutParamsCollege.setMarginEnd(DisplayUtils.dipToPx(getContext(), 10));
        layoutParamsCollege.addRule(RelativeLayout.CENTER_VERTICAL);
        collegeButton.setLayoutParams(layoutParamsCollege);

        LayoutParams layoutParamsService = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsService.addRule(RelativeLayout.START_OF, communityButton.getId());
        layoutParamsService.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParamsService.setMarginEnd(DisplayUtils.dipToPx(getContext(), 16));
        serviceButton.setLayoutParams(layoutParamsService);

        LayoutParams layoutParamsCommunity = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsCommunity.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParamsCommunity.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParamsCommunity.setMarginEnd(DisplayUtils.dipToPx(getContext(), 12));
        communityButton.setLayoutParams(layoutParamsCommunity);
        // Initial visibility uses the same three switches as refresh(); GONE removes an item's
        // space, so the visible items close up at the end of the row.
        collegeButton.setVisibility(FeatureSwitches.isOption1Enabled() ? VISIBLE : GONE);
        serviceButton.setVisibility(SdkSwitch.isDownloadEnabled() ? VISIBLE : GONE);
        communityButton.setVisibility(SdkSwitch.isPlayEnabled() ? VISIBLE : GONE);
        // Add order sets the left-to-right order: college, service, community.
        linearLayout.addView(collegeButton);
        linearLayout.addView(serviceButton);
        linearLayout.addView(communityButton);
        addView(linearLayout);
        // The bar's own params give full width, content height and 10 dp above and below; context
        // and getContext() are the same Context passed to super.
        LayoutParams layoutParams0 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams0.topMargin = DisplayUtils.dipToPx(context, 10);
        layoutParams0.bottomMargin = DisplayUtils.dipToPx(context, 10);
        setLayoutParams(layoutParams0);

        // The status-bar change is posted to run later on the UI thread, when the bar is normally
        // attached and ActivityFinder can reach its Activity. Any Throwable is swallowed, so a
        // failure only leaves the status bar as it was.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    ImmersionBar.with(ActivityFinder.findActivity(SupportBar.this))
                            .statusBarDarkFont(true)
                            .init();
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * Re-reads the region code and all three switches; call it after those settings change, since
     * nothing here observes them.
     */
    public void refresh() {
        String code = AppConfigStore.getRegionCode();
        // An empty code keeps whatever the label already shows, initially "ID:--".
        if (idText != null && !StringUtils2.isEmpty(code)) {
            idText.setText(code);
        }
        if (collegeButton != null) {
            collegeButton.setVisibility(FeatureSwitches.isOption1Enabled() ? VISIBLE : GONE);
        }
        if (serviceButton != null) {
            serviceButton.setVisibility(SdkSwitch.isDownloadEnabled() ? VISIBLE : GONE);
        }
        if (communityButton != null) {
            communityButton.setVisibility(SdkSwitch.isPlayEnabled() ? VISIBLE : GONE);
        }
    }

    /**
     * Returns a wrap-sized, centred vertical column with a 24×24 dp image above a 12 sp #333333
     * label; the caller sets its ID, listener, layout params and visibility.
     */
    public final LinearLayout createItem(Bitmap drawable, String text) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(getContext(), 24),
                DisplayUtils.dipToPx(getContext(), 24)
        ));
        imageView.setImageBitmap(drawable);
        layout.addView(imageView);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#333333"));
        layout.addView(textView);
        return layout;

    }
}
