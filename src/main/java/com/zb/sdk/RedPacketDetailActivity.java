/*
 * Builds the red-packet result screen: it inflates a layout, fills the avatar, name and amount
 * from objects held by SdkManager, starts a feed ad and a banner ad, binds the three close actions
 * and then asks for a recommended app. onAfterCreate drives everything through initViews, which
 * must run first because the click handlers and onDestroy read the fields it assigns. The
 * recommendation arrives asynchronously through DataRequests, and its success path may call
 * updateRecommendState to switch the card's background once the app has been downloaded. onDestroy
 * releases both ad objects.
 */
package com.zb.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.view.RecommendRelativeLayout;

/**
 * 红包详情页面
 * 展示领取结果和后续操作
 */
public class RedPacketDetailActivity extends ZbActivityDelegate {

    /**
     * View fields start null and are assigned only in initViews, so any code that runs before it,
     * or after it aborts early, must allow for null.
     */
    public ImageView topImage;
    public ImageView headImage;
    public TextView moneyText;
    public TextView moneyUnitText;
    public TextView continueButton;
    public TextView backButton;

    // 推荐
    public RecommendRelativeLayout recommendLayout;
    public TextView nameText;

    public FrameLayout bannerContainer;
    public CardView adContainer;

    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;

    /**
     * Read from SdkManager when the screen opens. Its returnStatus and rewardContinueStatus are
     * read again when the user clicks, and its rewardAmount is shown when rewardType is 1.
     */
    public RewardConfig packetInfo;
    /**
     * Supplies the avatar source and the display name. When it is null, a built-in avatar and a
     * fixed name are used instead.
     */
    public RewardInfo3 packetData;
    /**
     * Amount source used only when rewardType is 2.
     */
    public BoostResult moneyInfo;
    /**
     * Read from the launching intent's "kd" extra; 0 means the extra was missing or could not be
     * read.
     */
    public int rewardType = 0;

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        // The delegate's own setup runs first, so getActivity() is usable for inflating and
        // setting content below.
        super.onAfterCreate(savedInstanceState, intent);
        // Inflates with a null parent, so the root's layout params are not applied from any
        // container; the root itself becomes the whole content view.
        RelativeLayout foregroundView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_red_packet_detail, null, false);
        getActivity().setContentView(foregroundView);
        initViews(foregroundView);
    }

    /**
     * Any exception thrown by a step that has no inner try/catch jumps to the outer catch, and all
     * later steps are skipped. For example, a missing view id that causes a null dereference means
     * the ads never load and no click listeners are bound.
     */
    public final void initViews(RelativeLayout foregroundView) {
        try {
            recommendLayout = foregroundView.findViewById(R.id.zb_rl_recommend);
            topImage = foregroundView.findViewById(R.id.iv_red_packet_top);
            headImage = foregroundView.findViewById(R.id.iv_red_packet_head_image);
            nameText = foregroundView.findViewById(R.id.tv_red_packet_name);
            moneyText = foregroundView.findViewById(R.id.tv_red_packet_money);
            moneyUnitText = foregroundView.findViewById(R.id.tv_red_packet_money_unit);
            continueButton = foregroundView.findViewById(R.id.tv_btn_continue_grab);
            // The colour string and a 25dp radius converted to pixels for this screen's density
            // give the continue button a filled background made in code.
            continueButton.setBackground(DrawableUtils.createSolid("#FF4222", DisplayUtils.dipToPx(getActivity(), 25.0F)));

            backButton = foregroundView.findViewById(R.id.tv_btn_back_red_group);
            // The back button uses the same colour and 25dp value plus a 0.5dp stroke width, so it
            // appears outlined instead of filled.
            backButton.setBackground(DrawableUtils.createStrokedRoundedRect("#FF4222", DisplayUtils.dipToPx(getActivity(), 25.0F), DisplayUtils.dipToPx(getActivity(), 0.5f)));

            adContainer = foregroundView.findViewById(R.id.frame_ad_container);
            bannerContainer = foregroundView.findViewById(R.id.frame_banner_container);

            // An unreadable intent is swallowed here so that the default rewardType of 0 still
            // leads to the "xxx" amount branch below.
            try {
                rewardType = getActivity().getIntent().getIntExtra("kd", 0);
            } catch (Exception ignored) {
            }
            // All three objects are read once from the SdkManager singleton. Any of them may be
            // null, and each later use checks for that separately.
            packetData = SdkManager.getInstance().getConfig();
            packetInfo = SdkManager.getInstance().getDeviceInfo();
            moneyInfo = SdkManager.getInstance().getRiskData();
            if (packetData != null) {
                try {
                    // The title value is passed to Glide as the image source and cropped to a
                    // circle. A failure to load is ignored so that the name and amount still get
                    // filled.
                    Glide.with(getActivity())
                            .load(packetData.getTitle())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(headImage);
                } catch (Throwable ignored) {
                }
            } else {
                // 无数据时使用内置的默认头像
                String base64 = "iVBORw0KGgoAAAANSUhEUgAAAGwAAABsCAMAAAC4uKf/AAADAFBMVEUAAACtiZVjk5Ghg5X3mkuCMreAdJfZYZ2xcsWwRZ+hj6KqOoXSq5OhXJi9O2DBl46JPHS9wMRmkpK2ytX0u5HvsH65ZoalUWeYRKPMgZG4WH3HppOsT3dtbpVoMTOTfY+igZWXhaa1taWyydSrgEd9lom4fXe0hbupnYrTp5PGvrvFijtmOjqcrctmcpm7v6m2ytS0vKtfb5iuhYi/0defYncrIzL87suSe4x/TUmXpL+ngYWbZ2GJWFE2LDpeMS1vdZz848X42cCRj5YfFiS3iYiZnLB1QkBheaCQdISraXvJvaiVXli1p6R6eZ7ru477x3Smq8W9mLb5z7P4qqjEp4+WmaVda4+XgZTfr47K09est6Z2nKCJbH/4tnBPMjmJfJ9tSUyykrSPh4v6sl1FSE9JT1tQKCLevZ76plVWPkqNmbR7cYCXfqHvikv89tWkttTRr5DPfmZ7d49xaH98ZXWkb2nzmVi2pJiSWm+PkaNslYqgforehV2rbV375Lufj6adj4mBf4f6wrPwx6n50pusd3H516juxJrQkoq4oYjQhH73pmLzt7P627SnibSYnYT71IPorIJfYXZSWGl2Miu7sbvTsp3UToz5xYGGcHN8YWXY19fdrbOygJuHhZaKfX+noKx1WVqmSTGPQy+hlrW5i6qpmZRxYHPvonBhUVk9HyGfraHhm51yi5i2VDKvrb+sWbf85ZmmeJP6yZKYdoLbk3ifm5tZZoTDgXe7eGzAa1fIvMnszr7jwb3ayK5wa5DKpq3jt6mkiJXAkIuJm4imn4GwhnZ5UGeIbGVATl5sjq1fP2HTc0zmfUComMF0mY7plIWvkoXSRHuWb3GsXVDNpL35dpXToY9+mYppXmn3kKD3YYv8wmH78bblpK/IjZ3SZzfUvr3Eqp/3o4z0uoozNU+XTkbQl7B9h6bDk3+5cX7nWXju2s+ZgXnAYEDneZ6Vb5DBZZ5/RY9ogn7plWHHPHj2eWjMnXqXUbWIfrqWOWSJKkaWcbUxVX+7kU5d69jLAAAALHRSTlMAFv4q/v6F/v7+Uf08/v65VoC+3LuIePy+mP55y8SyrdTguLb+4dOs6d6113RDwiAAABfoSURBVGjerdoHXFVVHAdwCcMiS23Z3rsXJsR48NgiG1REeSUgCshOxoMglsh4yDAeCAIxJZapFYLsaQEWlIpAqKkpKKCJmont3//c+yDKhtVPJLHPh6+/c84997z7mPXPo6CgOHfBgqfvueeeV5F77nn66QUL5ioqKMz63zNXWenxJ4qAzAyZC5QV/09JccE992Q6aDkUvfraHzkE4P/UT0H5pdfffff1TC2GUX4nvtv0dWNj871z/7unqPREdOY0RhJ+zbCMjJr7+5vt7O69b+5/ox6vNteK/oAwax4jTv7BLENDwvLs7OxW7pqn+O+p+8O1zM21OooagRVNYwi148QLhoZ2ef0r+lM2b165ctfJB/8dp3D/E+G/wcrMtRyiX3399ddmhoptBrbi3ImVhJ18+WGFf1HrCZ3w8HAHc3NzhjV28NhM7nVDhq1Azu1CTp7ctWue8k3XUlOTYw7RhDkQ1ggLGjzeujCNQYMF7GSH0k2VmztP7bdY5rvvZmoR1g+N5/hB1DQ0skvhsJO7EvPzCfP1ffwmyimbmMACVu1g7vgbrOOcXHuXQBTTlGPr8OtkfhWP+T75TzWFB2ExrJowrBCs/UysFC3CGHXhQnPja/gvszbz2LrSqqqqRMIoGMp/Zk1jWuaOjliOr79rTZjDuXP9nNWU1w/tghyDhGytukRYvu8/1hTm7Z+JYRwJcySsFNVwhV9oas7r72/EjGka2QHr5zHfS1WYOA5bu/bxv9UU5+0HxlmEaTGssbFjCoN1waiJML7Y5rxp7FJ+4skqkvBh86ji3/YiDNY0RivEGnPHhvFc8wVYRnbNeXnNRliLVCzvHI9FX7pUlZ/PWcAMHlX4e2smloPdscgBprlW2bkTKXZGF4yiUu0oqVFUjGFErdtK1aqqfIlimAq0v1gbvIX8FvONxtSFh5edzktJSEg1Sk2IS2CJSk2dwkBtjQZ2yQGUHFP5i1Xy8CGTKQyfO6rNzYE5ajlQMbX9g2IpY+Li9uJjLz7hCxrGNmBM83XoyO+IjgYHCxi0P72Wyw5B4rDTsbHS9tNqhJkDU+tTMxEP4/uTkpbtlI0Pp+HhYfqL2Pa8vLa2Uozjura2Dp/y9KBoOYbM/5M96oWyQ2q8lRUnlUplMrF9h7ljdXiHmnhwzNZ2bxocME5OyU7JFUhNhQze3tjY2PY2FrXy9MCCgtp0UHLMQPHGi6NskxqPmXhIPcRiD/FkPX29314s2zuMcYO0DFJyckjI1YiIiACkpuagDP9LCjBrv6Q8MDDQxycwqBUUj6necJEsWFG2SUdHzWTQX01tv9RjcDAxcVA8KMrREdtK4aRxEqwQvxC/iIiegIAjAQ319fV1SZwnju8aguQTRNoUduNpU17Rv6KMsP1ZhA0mIjVJNWNWogDMECBOQvz8QnqvRvRENDQ0HIlEmFdTE59b6SMJohBGloGKmZmZikqr4h8G8flS3CU6oCE8lpSUFFATEFDhtAyB5MoGELV4LACWKDIyODg+vr6urrM7RyIpL+cwWMBgkfaHgbw/vxRaKY8NchjmJKLCyQmSqytPcZhfBWas4ciRI5FHIkUikZWVCGBnfF9XFzQ5hmKc1qr0+0NA/rSmQ81g1ZEFiizP5GTPkBDMF7BehtEgopqVyErXCiBxomJoPEajyGutT8wcyOdvy+e0fB0Kh8G6yluuyfhAK3iAQvwwjA0NzJoKtGBRLoelw5rGVFYsmFHstttKq6BRNYqJLYcxC5SnZ7KnJ09VXK24CgwLMVKkZmXVJ9LV1RXiN+NEXUPlQT7pQbCAYeHDUjU4lzJ3RrHbbsuHJq+mJhMTFkEWKMrs2YRVDFcMX5VVRKCYiZqoo7o62qGPapGFweSqBbq3GsgxVVUzVZXSiQenLWVYwKpoIEsZNikeTEyKqMhOW3bc1ZM1Q5yGnSqksbZSmW1AT0OkdUdHkcPypVq49eTk6lI4rTwowz2QLKLwgdhcunN61pRuo1SRtq60A1j4YIA4sUaWlkbFqJVncjZtvwlxw6m0adY01OtkRn+wdLn2qqXa2kvDHBxzhUKhLg1kn6TcLX1qFOWZXpAKD3wor4Zu+dTMviZANpwGzBXS7BC0ctqbGpUahTuZUaxdbFZDvXVm0fLly7VfQbS9Cxxzi4Wm4ETBwX2VboE8BoXP9Kal/OGH0Ag7OXEOWHj4pjJxjyz7IzaIGEJXp+y4BEh0IjUyampuaq5Xy/zgg+XLIXFaWIFE3q0vV7KWrfsZWKsyjz0AjLRLVRMDEydLw8PXG+/LqqhI+2jZcc/ZNIZk8ZIhYc3N+8syYQEjj7gwxxxddGMjGQ7s91rgPH4UQZH24SWLiWPb55SGV683tj5ti2I0iH5+ZEVpasJKxVGAsK+b26wZBsRbW5vXcnN1qZwo3qQDGmfJvdVaSYrcTvXh7Rx3afz8dmBVwMr84z76KO2462y/2a68BSp2WDZsR9jXmRhFYEt9JDFh2uCgFeTkCk2pWzBpHGazarfqaqaF1ylxo3j77ZxWZbH98PY5l6uqC9fbJ3z11UfLyPJ0dYrTfFMzClS7h7jmqsyOsEaGaccU+xSEebNyG7ULJMWEsWoOXLVVb6xRIWz16urxR8lShIUQNn748Pbtl6sKC7dI475CMVqJnsviosiKbc/Kst8yKKuINWLNYAELRMCxbt4+uS7QMGudHQ6smoH14jVmkBDHYEcax/mQKJd3DVohna56pst/rZfAcNS9Atx2hv15puGqbEeWYe6XVyEweJUoyZgHzBsNGNkZMQ93QbloIVRNVMaRzUOK7AEBglptahTpim7/Q6G7ZJ+U/4QYeFqneIEhnniPrmMDWJsu32fwAUxDY6NwjjyWPrIiJ4euEDWTTsm11RAs8aWCLCiljfWfKrKYUln7qMr+o47iLu8d0tGhjrXbEwap0lrcXZvb0g2FbNrHwwWCDYgAqG/oRGPveLtpsGixzQaSBdoGMhOk4JAFRUby5b313yqwrDwM2ceVJil8MgdLImy3IyMUMzZnHydSXEqV6zXLzvhTSrm0Wm6Qb/vUM6Ql6Azagqz0dM7kJHe6q6hlzGKgYQmwayx1e8AzLilZemaT81YscQzB59TmKXIWQ/JJjOAbQd2uW5SilHEtujXm5zNzdiglb5+1umhgtqMSl0jTBp3laXrHRj5+ecDoxlL9IK8vdlOkisQ4oaDJQJsX8uiNcD4YkkWirPm//jjDz/8cMdDNd3u7hkSajYnSbyXTdns3hCnBJoxO2mdQJDVFLPPbckSDZcWwya+WYbekiVLRn5ere2u4Y5q1EziIhBa6Yo61da2quyzfH/N7t0qfDELdWDbthH3UF0lsK7vSEuSxVEzTz9gcRwmEnRqLipzW6KxZMlOew7DRgWbad7eeno2NGvagcUumDSRKF5Nq1XF2PL93RxWRcXU5896jMMWitzc3d057CBb+K7YqZKdUmnKEsS6wpY3W7o19HKgHcIKycykvWrEiziNn1U3puvV8pNW7EIrBIs/0MAaixHDKC+mrgTM1NSlK1Sky2PYQ8RRbHkAq0AxwsaEupoX9mVoUBE9wrCDAHPHl4TVbjQYOTDKbVrFAlTDpKlpYX0QhrUffpCKqT8+6zGBS1eXRBJa7OZGGKqtJAsbPqy9UbA0ozwidUWaF9KHNChe9oZYIY00jLxeqwJsJB0rhG0jxULaIDtNTrdgzqgaFRtXVw99ZJZA0JVbXi4JFTLsru8O00rk7prJw6lUzDCuBmcbI83Cbl09DWehboshtMZGYIHOzvib4iHvV1pHRg7UQtv4indBLtsgg+vsWxatYpgWFWOYqaCrHNhCYG7ADssSYOFOdtw1OwEUjWKcrD4y3t+wJScSsTpkqIlcePfVjRu9M7ywqbirvOKdQdjoKxs3bsRI5qIapm3M/i3j3YgBipGlbkHNytPTW0N1CQt9qEb61Ucf4RrD8rjKDaImLjPx5NiYR2zWoc7OQ1lN+Ac0tVhmNpI2urp2tQE+p9eqjHrDAhbmU8zfRMcOrY8B5oBisEItLNCsMj29dnVMH7CMviRmpZHld3U4CpYhixGXJrxmJ2sMu02t9qv0vfkwiGHegcUC7jhSZ6IT8+23gfv5YgxzGQJW2OfmfmAofjAujVm4xnpkrBgcO04iVJMsw3hnrxG9EYONU1lO+Xz5clgYxiHsWTjZBcfX6RR+++16eTEeQ7VvurHyyztlTriRYSX2njp11RZzxj3p4NPU1GREK8aobycWhtsoFGoGRh4sGlzYQ7iw2azVm1TH7EaxcSrGYTSO6Z3F2EByO2uGUYxZPT0RHJaK5wErKSdw02zRfBO85Xov56AwbRo6nAlgbWXhMO+1XvoCgYDua/XxOoEFg1iKXDF1XGeollFeB8x9qK9GikH09Dt16tSeizLCDKNQjLPwKt36rSZYLW1FxjFLl7Lbc0HYUu3P3+Ow9zgsqNLZWcA2//p4PGI+yBWD9QjDKjO667E1HsiQ1MSxxRFxcc+OizWpWIqETVvWm3RaUmMtrfdJKo1XgfO2CQpbunTpe9AYpo14B3o5OzvjmhBa1df1VVcnsWKwGIZxdO+OdCOsXCbLXjYbL4ou7thxUYZJo4MOhpFZp62trcvKtuDy6RPs3Lmh0icmKHA0LAwoNHD4RNbaoEovL6/PPnMx1Y2si++zSJLP2J0PMMzLy0rXDavRPaemLvs4XhX1HEECIqSaUcDwWCWlvT2LrCJr69NZhzbob9PXFzgvScfBynvVKmiM47GhSkifeX3W5QKsro8vBuu60qz5DBO6uCHuOY5jy5xCZAH02vzIngZpXFQqsNhYsoBRLFti/eMXCvESk44CYKCBm4q3D2qxdJ2tr0+qOwiMWR9enz9r7kLCXHQZVi4Zq3BKvkpWw9kdFyNkhMXa4RgH7C2GtbXYxVqWdRhjYSCEscippeUSDCKHidhjC4yi+jgVw8smxYkfaBitYB3IGCo3qatw6rlIxc5Cs8VzsYSE2FgPhkFj1VosrYuKipYivIWErQqjr8LCJM485iKMrE+qSarDyrAAeOf1OxRnKcx5CFikrtuBAzi8pOv01Tj18ljJjhqZNA6YxzSGnMb0vbVv3z5A0xJC9QrKc/WxFBmGUQTGLAtgVx5QwGO/7QJnl8hirA/CJEFqFSE9PYSVlOzY0xAhTYiVMszentPeYinbh0xRxrCIC3NwEfAYitWNJ9WwYvitfoWwWYTpRlYCY1qtz2Ryb0QPigHbgZGUSgnz97eHhnBUWRlZpBmvMmYhb32hRKAvAMausv3nSk8mAqNgQV5RohPxQwIBpmwKqy2suerXc5E1QwJqbGW2HmJgFN5CMRbjfRy0vsCYIkEvfVSjzSrYpL//862l47yFzAemuFBfQJcZm7RavOYwCK+Dhj2Ey56ABplYLB7ksC2cxapt2sQglgK0ynHR1ycM1tn6E3n9n3///fe+gNRFoSKL8efYC7Tn4uPjuyvdSctwbMWDC4NL4wFM28ODeKxUP4ZsYSnbUkbZxAInJgbP4nJyXQSotU1fsI0O4OPtTXkrtn6PXGLN6hIP3ss9rKUHoUUOPhkH3CoXqjsa4PnPFfWaiJ6eixf3sMAsKRHiNCjCnZrlE14qLCz0kQxhe8LIbeNiKjx71qq6ram5betPhK0rpfcyToqH72OY4ooV9Iy3KDoww/2HhQuDVFWvXLkybhGBJyt0p8HHnpJtJdu26W/Qx8m6u/sbLoWFOTm5BOntRDbol5yllJyNbIgMvtSWklfqu9bm+w8aGxs/yGyRetgeV+Cf7xRFR0e/h0QHSkJDW1Vbr1DuvLMuIoB+BfTsuYhbTgm0DQIXYXE3Jac7Nze3uLLSS08D0gbM1dnIyHgTk+DguoD64Py89pP5uy6v+xpHvs8/l+L4dByjyKJMDueF2dh8+umogUErAy3U44ODQ4N7ent7T+3ZtgEFnF2KczksB08Xh4aA0TF1JxaFMFik03Zax1wtoD4xrz3v5ImjAyeaM3H7bkuD5TqXxxSeJM3Xl7wwM7NPR0c/RWwMWumdA0dJcMjs2X49O/SB4YiamwsHKczx8ZGUV3ppsDgDE4X2qakV+lQHJLW3t+edOzowMHBuXX9zc0rKMJ4EYBS5KFGraAcHB3g2ZmbVFkxDRS3EfAxPlHovbtOnEymOpDmFfLAKyyv1IOnpaegJTIGF9vVJgvoCBvPa8tp2ETaRgtvTiRMnnFyxPPgoPkmtHLS0wK1VXS1ZGGhmYMO0tVpa4Yn0EnQP7kTO9F0rJYWF3JVVUCDH8Pf6prrAxscdy/v2t617b13+roGBYwMDR0EhKzGKU3m8LMvfvgxv3cJrra0NdVzt6Ignk9AIywZWom8KDKn0IcnYuAAJDBrSQ6ChmZUoNOnoxGVHn47oURsbB8KOHRuAlJKSko3lMV3NNs11cnKTI01SYG1tV1dQaKuZqiqu70BzLTXbZbNPldCehxLAQCHExQQNYWgRYMJIkcXRiTlzLgfF0N5sjXeSjyFH6R1lJ08Um859Ib/88ksnMKS2Nh1PKM3M6AmGaqujefVYtuepEoGAvYrwyi2Etd44jDCaNC82kM6CIwH1B4/OIezbNavef/+NlM3AkDlzJiaS2YxNV3v5FyRHQkn/OcOlq1YF2ura2togH0fzyWy/PSUCZ8SlO6dw/aapZrR9YNpgWUVcO4hiwIzXrIH19ebNGMbz589vRyIUf/eo/RkkJ4aC87lPTIyaw+41eFXwpTHyVtwyv4sl20xxpO775hvsv0QxDFqxM6513aRrEdcG5lxGiha3NOHnDI5iNRJ3+Lvvvrv/928iPNf5ySfvfLLlfXkS98v/9Mb7ljhM9u4pKYmM7OzUoT1x03pjtgNDA6avbyqsx2Y9/tCdd95ZZd2UStbKlJUAJybmHP7uEYU/vMf0xo2zePEiSw+ckrH6dxw5G3/o0CYEGFmkVeK+IhAKg3HrsS5C3sADV1g4RpOEbP9u/g3e+HnDMvMP1KL2FPwL96YdB3YKm79VJ9NQi7eGBAhd0fhXsVhGpSZshnV04Nh2LhjEP0Thpf6tRYt/F0vsPCdOSJe5MqwEIznGa4Xs9lKMXrAYtmiRpeXXlu0JcXtXHj1zELN1mOaLBvEGmfvkT8AWzdQW0W/pMk+82ACGWw1NG91g2B0GxwAeC7ZspjHAXFEGBs5jZdzFgkG8UZR9oxcv4rOYPogizANTxmNYkqJ4YKCKi0ERpg8sHtRRrAoE4sT5u+7a8eOPP+JmCuvGUdrHUx5Z0yZimeaKUbyIWxqiry+06uvrzgWFp3T8oUP3EMYw1o6d1em0jvcgxuo68eaM0p+/dbyAtyoOZtEMyGtaSp249UEWCJeY9euLiQIGDli3NQagheJByUJwPNqyBY/9/lx7ahFFdu3aQcv2o7t4C2x2Mo8xQoCdRcAsDkSxxfLgdvkB+4P1Ymvrp2D9hXZvu4eHZcW1a9fODAzssmQhzcM2uRejiO9M5w1Bem26Kf7EZQMs60UUsrZev/4Tz70B6y+jeC8WE2HXjh2jdhO86OFhG1GyYecSZOcGkf1p+2ABvqA4d3e+BYhP5oe33nrrdSxr5CnFv7ao25kzhGEPHcyizW2XB59JU1P9nSTo++Mr/04e06h8y5ILYSuu30ohjXr9rXaf7bBMhkOwra342HlEzFlivLuJowbuKC7+WcgWZ9xbluBWNjJ0mrPwizBeWwDrH2nyoN/hwwe5P0+aCgV67BxSyW2PPKah54ZTv3zTXgeM5R//hNLDcuzgeWwBqEiRCQXOO/H9MUvFxcW5xcV6S7houAciBrspo748Nv8mfhTqXh6Q1UxO+vuLWSaDi/EMDq8r6ZiKE6qbHsvIgXS8N93aqoKYma1l2AM3YdFQivn4y4NLdMsnyDvvvMM+ffztVN7ePZXRn6aH8GbKMUqOYT/gLQpZH3/55dtfvs3yBWUNF9/rDyjeJEXlHn5xqhSzgE1Z+5glD6SpPIla/yaK9zEJmWF9TAH2BU/d8sUt0HhP6T/8hOO8F3mKt3gKtb784guCuKyhX8jdoP5D5j48j7f4WkyaafG5G63+axTmzpvRi6dgzaSU/68fuH143gsvwALFQb+vRaX+xygqP/z4s8+SRRIy5dytpPx/StM/jq2orHT33c8+y7C7wSgp3tSPY/8KQyl8b52uStMAAAAASUVORK5CYII=";
                // Decodes the embedded Base64 image into a Bitmap. This branch has no inner try,
                // so a decode failure falls to the outer catch and skips the rest of initViews.
                Bitmap bitmap = DisplayUtils.decodeBitmap(base64);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                // Passing the drawable through Glide with the same CircleCrop makes the default
                // avatar round, like the remote one.
                Glide.with(getActivity())
                        .load(drawable)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(headImage);
            }
            // Example: a subtitle of "A" is shown as "A的红包". Without packetData the fixed fallback
            // text is used.
            if (packetData != null) {
                nameText.setText(packetData.getSubtitle() + "的红包");
            } else {
                nameText.setText("翻倍奖励的红包");
            }
            // rewardType picks the amount source. Example: kd=1 formats packetInfo.rewardAmount,
            // kd=2 formats moneyInfo.getAmount(), and 0 or any other value shows "xxx". If the
            // source object is null, the layout's default text is left in place.
            if (rewardType == 1) {
                if (packetInfo != null) {
                    try {
                        // formatBalance returns parts that are shown joined with no separator. A
                        // result with fewer than two parts throws, the catch swallows it, and the
                        // text stays unchanged.
                        String[] format = MoneyFormatter.formatBalance(packetInfo.rewardAmount);
                        moneyText.setText(format[0] + format[1]);

                    } catch (Exception e) {

                    }
                }
            } else if (rewardType == 2) {
                if (moneyInfo != null) {

                    try {
                        String[] format = MoneyFormatter.formatBalance(moneyInfo.getAmount());
                        moneyText.setText(format[0] + format[1]);

                    } catch (Exception e) {
                    }
                }
            } else {
                // Reached for every rewardType other than 1 and 2, including the default of 0.
                moneyText.setText("xxx");
            }
            // The currency unit is set in every branch, even when the amount text was not updated.
            moneyUnitText.setText(MoneyFormatter.getCurrencyUnit());

            // The feed ad goes into the card container with a size argument of 120. It passes the
            // same "2040" string as the banner below and a null fourth argument.
            feedAd = new FeedAdView(new OnFeedCallback());
            feedAd.showInto(getActivity(), adContainer, 120, null, "2040");

            // The banner goes into its own frame with a size argument of 100. Both ad objects are
            // kept in fields so that onDestroy can release them.
            bannerAd = new BannerAdLoader2(new OnBannerCallback());
            bannerAd.showAd(getActivity(), bannerContainer, 100, "2040");

            // Listeners are bound after the SdkManager data has been read, and the handlers check
            // packetInfo each time they run, so a null packetInfo only skips the flag update.
            bindClickListeners();
            loadRecommend();
        } catch (Exception e) {
        }
    }


    /**
     * If recommendLayout was never found, nothing is requested. Otherwise the card is shown or
     * hidden only when the callback returns.
     */
    public final void loadRecommend() {
        if (recommendLayout != null) {
            DataRequests.requestInfo(null, new ResultCallback2<AppInfo3>() {
                @Override
                public void onSuccess(AppInfo3 data) {
                    try {
                        // The card is shown only when the response exists and canShowSpherePop()
                        // allows it. In every other case it is hidden.
                        if (data != null && data.canShowSpherePop()) {
                            recommendLayout.setVisibility(View.VISIBLE);
                            recommendLayout.setRecommendInfo(data);
                            // If the app for data.placementId is already installed, the card is
                            // marked as not a download and gets the zb_pop_recommend_im
                            // background. Otherwise updateRecommendState decides its state.
                            if (PackageUtils.isInstalled(activity, data.placementId)) {
                                if (recommendLayout != null) {
                                    recommendLayout.setIsDownLoad(false);
                                    recommendLayout.setBg(R.drawable.zb_pop_recommend_im);
                                }
                            } else {
                                // updateRecommendState reads its app from SdkInitializer2 and not
                                // from the data delivered to this callback.
                                updateRecommendState();
                            }
                        } else {
                            recommendLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // On any failure code the card is hidden, so no recommendation from an earlier
                    // state stays visible.
                    recommendLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Each of the three handlers first asks ClickGuard whether the tap came too fast. If so, it
     * shows the tip and returns without finishing the activity, so a repeated tap cannot run the
     * close logic twice.
     */
    public final void bindClickListeners() {
        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickTip());
                    return;
                }
                // Tapping the top image turns on setDebugEnabled only when packetInfo.returnStatus
                // is exactly 1, and it finishes the activity in every case.
                if (packetInfo != null && packetInfo.returnStatus == 1) {
                    SdkManager.getInstance().setDebugEnabled(true);
                }
                getActivity().finish();
            }
        });

        // 继续抢红包按钮
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickTip());
                    return;
                }
                // Unlike the other two buttons, continue sets the initialized flag with no
                // condition before closing.
                SdkManager.getInstance().setInitialized(true);
                getActivity().finish();
            }
        });

        // 返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickTip());
                    return;
                }
                // The back button uses rewardContinueStatus instead of returnStatus to decide
                // whether to set the same flag. It then finishes the activity either way.
                if (packetInfo != null && packetInfo.rewardContinueStatus == 1) {
                    SdkManager.getInstance().setDebugEnabled(true);
                }
                getActivity().finish();
            }
        });
    }


    /**
     * Called from the recommendation success path when the recommended app is not installed. All
     * exceptions are swallowed, so the card keeps whatever state it had.
     */
    public final void updateRecommendState() {
        try {
            // Stops here when ActivityTracker reports the activity as no longer valid, which keeps
            // the rest of the method from touching views of a closing screen.
            if (ActivityTracker.isActivityInvalid(activity)) return;
            AppInfo3 data = SdkInitializer2.getInstance().getSecondaryAd();
            if (data != null) {
                // If the app has not been downloaded, it is passed to
                // ReportHelper.reportWithThrottle and the card is left as it is. If it has been
                // downloaded, the card switches to download mode with the install-now background.
                if (!DownloadHelper.isDownloaded(activity, data)) {
                    ReportHelper.reportWithThrottle(data);
                } else {
                    if (recommendLayout != null) {
                        recommendLayout.setIsDownLoad(true);
                        recommendLayout.setBg(R.drawable.zb_pop_recommend_install_now);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // The delegate's teardown runs first, and ad cleanup follows inside its own try so that an
        // error there cannot escape onDestroy.
        super.onDestroy();
        try {
            // The null checks cover the case where initViews aborted before the ads were created.
            // Nulling both fields afterwards drops the references even if destroy() throws on the
            // first one.
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = null;
        } catch (Exception ignored) {
        }
    }
}
