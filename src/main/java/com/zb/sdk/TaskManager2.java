/*
 * Builds a list of reward task entries for up to three task kinds ("voice", "search", "news"),
 * each gated by a switch read from MediaFunctionConfig. loadAll resets the list and counter and
 * calls requestTask for each kind; each enabled kind raises pendingCount and runs a TypedRequest.
 * On success, buildRewardItem appends an AppInfo3 to tasks. Success, failure and a failed build
 * all post message 1001 to a main-looper Handler, whose onItemDone counts replies and sets
 * finished once every pending request has reported. All of this state lives on one shared
 * instance, reached through getInstance.
 */
package com.zb.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a single load cycle's progress in plain fields with no locking; counting happens on the
 * main looper through handler messages.
 */
public class TaskManager2 {

    /**
     * Null until the first loadAll call, which replaces it with a fresh empty list; getTasks hands
     * back this same list object.
     */
    public List<AppInfo3> tasks;
    /**
     * Configs keyed by their numeric type, filled only by storeTask; a second config with the same
     * type replaces the first.
     */
    public SparseArray<SdkConfig2> tasksById = new SparseArray<>();
    /**
     * Number of requests started in the current cycle; onItemDone compares finishedCount against
     * it, so it must already hold its final value when replies are counted.
     */
    public int pendingCount = 0;
    /**
     * Replies counted so far in the current cycle; set back to 0 once it reaches pendingCount.
     */
    public int finishedCount = 0;
    /**
     * Once true, later loadAll calls return at once, so tasks keeps the entries built in the
     * completed cycle.
     */
    public boolean finished = false;

    public TaskManager2() {
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this nested class.
     */
    public static class SingletonHolder {
        public static TaskManager2 INSTANCE = new TaskManager2();
    }

    public static TaskManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Starts a load cycle unless one has already finished; the switch checks and request dispatch
     * all happen inside the three requestTask calls.
     */
    public void loadAll() {
        // A finished cycle is never rerun here, because nothing in this class sets finished back
        // to false.
        if (finished) {
            return;
        }
        // Only pendingCount is reset here; finishedCount is reset by onItemDone when a cycle
        // completes.
        pendingCount = 0;
        // A new list is made for each unfinished cycle, so items from an earlier unfinished cycle
        // are dropped.
        tasks = new ArrayList<>();
        requestTask("voice");
        requestTask("search");
        requestTask("news");
        // If every switch is negative, no request was sent and no 1001 message will arrive, so the
        // cycle is marked finished here with an empty task list.
        if (pendingCount == 0) {
            finished = true;
        }
    }

    /**
     * Runs its handler on the main thread, so every onItemDone call, and therefore every counter
     * change it makes, happens on the main thread whatever thread the request callbacks use.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 1001 is the only message this handler acts on; it means one request has fully
            // reported, whether it succeeded or failed.
            if (msg.what == 1001) {
                onItemDone();
            }
        }
    };

    /**
     * Counts one reply and closes the cycle when the count reaches pendingCount. Example: with all
     * three switches on, pendingCount is 3, so the third 1001 message brings finishedCount to 3,
     * resets it to 0 and sets finished.
     */
    public final void onItemDone() {
        finishedCount++;
        // Uses ">=" rather than "==" so the cycle still closes if pendingCount is below the number
        // of replies.
        if (finishedCount >= pendingCount) {
            finishedCount = 0;
            // Drops any queued messages still waiting, so leftover 1001 messages cannot raise
            // finishedCount after it has been reset.
            handler.removeCallbacksAndMessages(null);
            finished = true;
        }
    }

    /**
     * Starts one request when the kind's function switch is zero or more, and does nothing for a
     * negative switch. Every started request reports exactly once through message 1001: a failure
     * posts it here, and a success posts it from buildRewardItem.
     */
    public final void requestTask(final String taskType) {
        final int functionSwitch = MediaFunctionConfig.getFunctionSwitch(taskType);
        // A negative value means the function is switched off; the kind is then skipped and is not
        // counted in pendingCount.
        if (functionSwitch < 0) {
            // 功能开关关闭了
        } else {
            // Incremented before execute so the request is already counted when its reply comes
            // back through the handler.
            pendingCount++;
            // 先获取配置参数
            TypedRequest request = new TypedRequest(taskTypeOf(taskType));
            // The callback keeps taskType from the enclosing call, so each reply builds the entry
            // for the kind that asked for it.
            request.setCallback(new ResultCallback2<SdkConfig2>() {
                @Override
                public void onSuccess(SdkConfig2 config) {
                    // buildRewardItem posts the 1001 message itself, so this path needs no
                    // separate send.
                    buildRewardItem(config, taskType);
                }

                @Override
                public void fail(int code, String msg) {
                    // A failed request adds no entry to tasks but still counts as a reply, so the
                    // cycle can still finish.
                    handler.sendEmptyMessage(1001);
                }
            });
            // The request is configured fully, including its callback, before it is started.
            request.execute();
        }
    }

    /**
     * Maps a kind name to the numeric type sent with its request: "news" gives 1, "search" gives
     * 2, "voice" gives 3. Any other string, including null, gives -1, because TextUtils.equals
     * treats null as unequal to a non-null string.
     */
    public final int taskTypeOf(String loadTypeHelper) {
        if (TextUtils.equals(loadTypeHelper, "news")) {
            return 1;
        } else if (TextUtils.equals(loadTypeHelper, "search")) {
            return 2;
        } else if (TextUtils.equals(loadTypeHelper, "voice")) {
            return 3;
        }
        return -1;
    }

    /**
     * Files a config under its type and, for type 3, also starts the voice SDK with it; type 3 is
     * the number taskTypeOf gives "voice".
     */
    public void storeTask(SdkConfig2 config) {
        int type = config.type;
        // SparseArray.put replaces any config already stored under the same type.
        tasksById.put(type, config);
        if (type == 3) {
            // 如果是语音广告, 则需要初始化SDK
            VoiceAdHelper.initSdk(config);
        }
    }

    /**
     * Builds one AppInfo3 for the kind and appends it to tasks. It then posts 1001, and the catch
     * block posts 1001 as well, so the cycle's count moves on even when building fails. The amount
     * shown comes from config when one is present; voice entries never read config.
     */
    public final void buildRewardItem(SdkConfig2 config, String taskType) {
        try {
            AppInfo3 taskItem = new AppInfo3();
            // signature and taskType both take the kind string, so two entries of the same kind
            // carry equal values.
            taskItem.signature = taskType;
            // The task list places and routes an item by its taskType.
            taskItem.taskType = taskType;
            // Each entry built here gets the same priority of 110.
            taskItem.priority = 110;

            // Each kind branch sets title, content and imageUrl; a kind that matches no branch is
            // still added, with only the common fields set.
            if (TextUtils.equals("news", taskType)) {
                // 新闻任务
                taskItem.title = "阅读赚";
                // imageUrl holds this string literal exactly as written; nothing here loads or
                // changes it.
                taskItem.imageUrl = "iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAAC91BMVEUAAAD/5OL/4+L/5OL/5OD/5d//3d3/4+H/29v/4+H/5OL/4+D/4+H/4+H/4+H/5OL/4+H/4+D/4+P/5OH/5OH/5OL/4uH/4N7/4uL/4uD/5eD/4+H/4+H/4+L/4+D/5OH/4+H/5OH/5OL/5OH/5eL/5OL/4d7/39//4+D/4+H/4+D/4uD/4t//4eH/4uL/4eH/4+H+zgr/////ExH/HBn/oJ76sAH/hl//GBX/i2P/RDP/Mif/MCT/Nin/eFb/dVT/clL/WUH/Vj//lGr/UDv/TDj/STb/Uz3+0Bb/b1D/OSv/flr/bE7/PC3/KyP/e1j/aEv/X0X/JB3/3Nf/mW3+0BD/gV3/Zkr/Ykf/QDD/KCH/zsr65Ir/XEP/Hxn7tAT/nJb/r6T/pp7/oJn/iYT/Ny//2NL/fXn93l/+0h7/mY764oD/oHL7uQP//Oz/4+D/39z/0c3/qaX/q6D+3Vf/XET+0yP8vgb//vf/t6n/j2b+zwz+zQn/wr//6ZL84nj+2079xgf6rAX//vz//PH/+d3/lIz932b92Ub+ygj/4d//xsP/zcH/uqv/taT65JP+1Cn8wQX/99X/8rr/trL/u6T/qZj/pJX544f/nIT/gn7/3Nn/1s7/ysb/rZr/oZP/npD732/+2D7+aTv91TH/4dT/sar/wqf/j4f/kGf7og77nQ3/+uX/49n/49H/9cz/88T846n/7qj8357/lX77y3z/eG//cmz/W1b+1zf/49z+4sv94r7/u7f84rL/65v74Jb63oX/Zlv+hFL/dkn/RD7+fi78ix3948X/v7z/8LD+1qf/7KH/s53/6Iz/54b/qoX/h37/hWP/Zk7/YE7/XUj+fz//Yz38tyr7tyD+3MP/x7T62IH/nX39pmf9kFj8wU3/Skf8vjn9xR78mx77pgn/vq3/mnX/mXX7uHP7tm7/bGP/fV78mV39l0D+dD/9hC/9pSP+RR7+05f+0ZP/hnr+fmr8xmP70mD8w1j9plb9Xxv8dREl4HBWAAAAMHRSTlMA/OSeMREM5wf38/Ley5OCXBkJ4LV7WDg1KyPw6dG8qJqOh2NRPC8Iv6qllYZ4cUWlqwJyAAALhklEQVRo3rzVCZaDIBBFUQsQoyhqjImZzKg9d//9r64XEGfBu4F3lDpVzngyPRSPnL9H2QmA77Hzhsfb4pC6jm1SJPfPyCO8IBZ9xImQjjWr3S1iAToE7HyrV44F7uE7xBAU3oXhZ3jb/2yOGOy4+d0ZrO8vGWEUn/G9mfZacEzCxXr+b/+7epjIu859AvfLwwxMu3Pi1QkzhU85tS4uPmbzeT2tvmUEA4g9JiyiVBMMIZ2OrRclwRgqq3H1Zwijsu2Y25IoGKaSwQMgcwXjVC4Hbtk4gAVBvB5U17BED+jLGNbEsnfq8gDWBHnf/CUKFqmkZ9EqWKWeXfUqg2Vh0bHnS1hXpq1jpwnWkW7LPwgLoJb1XzMsgommuuSERdDFbbqxPhbiN1x/N8RiTq+fr7Ggf97LNaSpMAzAh25WEBXdb3SD7pf37MeJ/myD/pzRIMdpbeBg+Ec2lk1p5C3mpcIlU7uwSgqjnInl/fIjFSsUDe0iBZaJFZbdiC7Uj372vmebOt35Nhr0IL7ftyM+e7+97/d927l1in3FDPiPJOydcspugGi01VbWdXS011XWOiFuNoSfvbMSgI2zrrO51OLIvVGYa2lsj/sNJIQ330xgU9tZarli89tF0SiKds+DdoiTmWHfoIGJ8yEm7hL5Cd71F0F8rIo9ebTf8Ofwkzj57hfEx/qtsZZ9R6nFRqmH+TN+Q1wsmUh/D3PDa0e7kZ9K/lD/9AIsSpNSvMNVPm8MW+/u8Q1vKTBoa7TcsPPTyXhbCeFIXt/jgaNEFURn6exQ161hJn/F4uf5pgsXLtSfI62/gYY2Pt/aD5O55pPVMevXrA7qNwEDZ6PFhtK7x1QqVS7p82jUJPJnraOT/kqqOnp4glj0sCt4yWEeNnUWxwmUio9QWoMj+0UcNIhYfKnCKwiSNjxweDK+mK59czliC/Oc77AUGseTdvP801MqVb1f/vCFVgjiO3wgjJj0sIIjNgKLZkseTxgp6zMnCvH3MRsf0L8FGamclOH6ohQiDVhsJPucdcDivuMuL+PJVKky752hEgi04XnhJRBpJQeys6vDfnyQMvLx06ePw8BiwRyqe+aeU1vqwHoncppU6Melf0R2OfshufWKq/dPpQSuHaD4Ifqlb9F8ZteXUuURVPzERXtw30N9GwB4URNBXx1dP38R6hcCk/sB/U2Xy9ZA9ky3y+XB/KnyX0oA0si+6aA+m2IxMNmEW952YNIYWPy+06dPZ5L+FA5oAbDvhZ9ZRU7fswj6x3Btfwz6HXO4xQuASadD7jIsuQn6RNr0BeFbWdrVsiMRQP0zilH0CxZzq2cAk6oHHtI/cbvd9aR2IzajvPZCV5kklR2MAOkpZgGThNXcSqVNJ8Xr9UoAWV9IxhuNRvEe9bwRyZHbTnh/iPSHIlCOeoqol/DfpCideiu55aBAuVqtLkZ9dui8E/touw2dt1ahYFBNenUEyiH9K0XUF8tTBTYrF365RqNBfYn6iydgtFPlNwXGZ1MxeY2mRZJaNBEgPcUS1MtTBZYp37MuabVa0msPtoo8ce5M6NCTP/jb3Vot6bUIDsO4BOmHKJKepsoXzqWKep1Ol4V6na7rjyjra7Dn8oK549Ljc9SPvPlpTU21FtzuHezWhUC9miLqs+SpAtu4dYp6vV6P+mQMXaMkFV2IHeXnrZj7oB5pedWcJ8pvKD/DKrz/0a0PgHoNxWTU01Sx8zjFvrucmJhI+kSkezT/JE8E5Gj/Ti/rXztO5ITunmczhAJ6mbgM6VqKpJenCizhEhT1JpPpFupNiC69dch6HsnAZUfLDxOh+1woBo8jlz3YDT0mAvU6iqSXpwqs5eYp6s1mM+qPmxF9knOgp/fOWIFQMHant6fCTOg+54ZOI1uNJ9iNYz306DIk6SkeB7glT5XgQInrBoMhGfUG5HkSTV9UEC8MAcyvr/hD9mOqwvHdoAKfXYek5wYE9ck0/Rf9X17NJLSJMIrjcceDeHDDDQ+C+zKNjUomERKyUckgEQ+dNDE2k45WtKZaKUhsQBPFHBTNITYENGAt7gsmUaxLpWhRlEJFEVGKR9GDoOJy8P+SzNC0+aJ4yA/hMfZNf7N888373rTN4yG9x9PmgZ42S/5tfBhWrvxuKsMIehFcfNXmIT3lkB7J/6M/YzKZSG8Cg25sluK51VGcDbccgf6UUgTg9ptMZzj3ICWR3kSbDCZr5jH1ZrMZ+kYzeAm9uZR1ibAy6B0RvAvUyRinb4b+JSU1Qo/A1E/SMNuozXa7nfR2AD02h2O+hRpQgapQZSG0C3ff3gw9ZZEeoZlZbmmmMPUWi2Uv9BbQBr2lhE1vce0VXkCPoX+7+CZ8bIG+jbKg34vA1M/XLGHqrVYr6a3ABL21hEcPz5JsR/7JD0N/pCYcCdPdx+CzQm+iLNIjMPXT2a+cqM1mg95vA+YU9LbhvE/Qo7b/lPbSs6P7T6D+vX90t/YqzQN49uBLmSnLDz1ClP3KmcHU6/X6Suj1wJ7iQv7o18ygTV/A9olWfo5n8GoPnbyPKvDkNe2hU6THvHg6xqXslAZ9IwJTP1Wz8F/0th5aRu7ZHOyJDhb8ef1BaBUO4QhOFMr/tSj/45Z/0c9kF1vd9fX1pEcA1t6B1lhTEh2E+EcLtt83nK1xdNyI7Ia2SAT2wtkP9OqRAkiP0M0utuZMYumdTif0PqeKrVf2p7Co6sronY8edjjo5oc7blwtXoMXypN30anggx6BpR87h11od9fV1emgrxtOvSXTc4zb3Grb9FZZfDn2p59ricO4Hfmh91hNh16H0M0utCcu48ojGY1G0htH4OwNbebc324ljtYUoRKYuHS7MOv/UnNJjyAxFEsnsHsbEs/zfuj5UdRn+rngTaz7i/bn7dpLmPZp5NPIu/hFzYTej8DST62wxJQMBgPpDaPh8Uhc2ZkoXv2z7drDR9J5/0Faev02qDRDjyAxl5jsBbYkCALpjQHCyAvDMXYn0fAqnH460v68pmYfBmAkjTn3whdB4LETQWePbKnCAnsiY+wNiKKI3WP+VsIXleRsrs8gFjFIVx407Mv7D2zfieh40R4JH8DJf87KUtTXmieGw0fyAGPGn1ihudLpcrl8JT3DZJM7pMsEXHkMursNiTTmfVqAFRZB2Nq19kdTsqTd60NuJ7O5Amax9VIsFOqKh2KxVFDt0+xp7Q2I+Fkg/uT4zjTMhFps5HuNOM4U9ox3YU+JqR+ziN1Yg97r9QqCywtEIdCXy0q6nsIhtKSkIfx/NvnkQWL7juH2rd/f7On3dX7M9QV4L+HK/4JOdmMNrODKIdeOwCvyfXK8cB/c0UAtH285d6+hA60OZd33+um2TB8v1o5EZvQ2CsyZW1a/viy83N/UQt20nEtGuHz9+Nt99JnB8eH1z6xQfp+y+rnjK7aU5TUMxCGpn/zSEEdc3nj+3s2bD95tyHlZe8jsljKxcgxDz2C9kHVjDMaDHAhiRNwJ5cT1jGSGfvIqjcLsaeWGXm0lRDmoPl8tTbJYMbmz3JwzS9UvXsCNJqSrTFdSbSjHdZUJ/eVb0myu6sxmfEirDuMYnxGrw6TxjI+o1QEfUUtYXdXTx7AvZfFyroqM/vORCX+qN5McBmEYABpCSg6kHGgDVCDE3r39/+saek4XSByF+YAvliVLM8XTGhFVKEP25AmVukQrW+oI2YCCwJY4M4ASYUcbauEDdqQp5qYyBpChyztJD1/osHVB4bIsia6Kui3K4mrC7kvSeIr4OgR5iTAs7EYdzKI3G0dk60pDAFhrKowRsIiBmMiCqgAWstEPVIpeq8ra+lrPzIWCHqlOEPcY150DvsmJP3MJvaTKwRzpfV4KestHMAoNmsj778BeDxQQYENd/sqAeZ0yQENG0PGJq86hF/JzM0XQ2FCZgIuY7Eo/nBaySPiR7FuZgC8Y/QI9WknSbFSIygAAAABJRU5ErkJggg==";

                // Without a config, a generic reward word takes the place of the amount.
                if (null != config) {
                    // 不为空, 则显示具体的参数
                    String[] stuff = MoneyFormatter.formatBalance(config.giveGoldCount);
                    // Joins the two parts returned by formatBalance and the currency unit inside a
                    // font tag, so the amount is shown in red when the text is rendered as HTML.
                    taskItem.content = "阅读文章必得<font color='#FF4222'>" + stuff[0] + stuff[1] + MoneyFormatter.getCurrencyUnit() + "</font>";
                } else {
                    // Same red markup as the config branch, with a fixed reward word in place of
                    // the amount.
                    taskItem.content = "阅读文章必得<font color='#FF4222'>奖励</font>";
                }
            } else if (TextUtils.equals("search", taskType)) {
                // 搜索任务
                taskItem.title = "搜索赚";
                // The search entry also keeps its image string as an inline literal.
                taskItem.imageUrl = "iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAAC9FBMVEUAAAD/5OL/39//4+D/4+H/5OL/5uH/2tr/5OL/4+H/4eH/4+D/4+H/4+L/4+H/5OH/4+H/4+H/4+D/4+H/4+D/5OL/4uH/4+D/4uD/5eD/4+H/4+L/5OH/5eL/4+L/4+H/5OD/5eL/4uL/5OH/5eL/4+H/4+H/4+D/5OH/5OH/4eH/4+H/xAye1eWX0eX/4tjHv+WRzeSUz+XEu+X/49+g1+Wb1OXl5eWk2uWNy+P/4Myi2eWm2+X/4dPMxOX/xx3WzuX/4tzLwuWKyeP/xhiZ0+XOxuXAt+XJweX/38X/xRP/yjHTzOXPyOXGveX/yCi4reX/zUfSyuWIxuOFxOGo2+Xb1eXCueWCwuF/wN9xs9z/3sGp3eXi3OXX0uW6sOV9vt95u95trtn/1of/yzjk4OXZ0uX/2p//1Hz/0Fz/zEC9s+WzqOT74+L/4M//3LT/zlS8suW2quSsoeOrn991t93/2JX/0WX/zk2vo+L+377/26r/2Zrf2OWwpuT43+L/143hqSH/38n/03P/xyLu5ORkqNf/3bj/yS3jsyv05OOiltybj9f/2qb/0my/teXo5OSmmd2WidLciRiSl9xdoNRXltH/3K7m3mrlxkHkvjfM0uWSxOTs2OKjneKAcsD12rLl1nLmzFzdoSHakxmrz+XFuuXs4eOQhNB6bLrn4Hflx2XRfFjLveWHo9ylktKJe8dmWKbx25fao4nr3YHUl4Hl1FXnzFHPaUrQXz7VghS6zuXJyuXTxOTl0OKVuOKQqt5yqNp2mNa+pNGmj8npwrT04afqtqDpp4bmv3nRi27n02jn2GbmukzisD/PVjTbaBT8whC22OWvveOnseLRvNxSjc30zMN2ZqrxwZpfT4pnUHN6X2OngVjToFHipTHLdhO8u+R8td+OoN3cxNtojtDn28f71sKUfra1kam0cYfxzn7KfnbzxVWLbEzGl0iifTjTYDjlxzHHRy3PnyHwuBSbpdzOr8jHoYiOcnfcf1fUkTzwKfrLAAAAK3RSTlMA/Qcw34QQDPXnNvLl48uolFwZ+L17WDsrI+nRtJ2dmpCKdGNR8O+3oJ9FKsqf+AAADZ5JREFUaN60l0lME1Ecxj20tIDsi4r7vg3g2JEKiuM4yMyoba0VWmyklUZqtDXagkaiLYkKKphUjOIBJF5APYDGqwuC8eBBE9ejiWs0xnhTj/5nCpQ6U6SP8iWcHsmv3/df3jxF7NJk56cszpubm66aheN4TnLa7DlzE6en5GerFVMtjTIrMSM9GcMlwtLSMxKzlBrFlClhxsL01CR8HCWlzl6gTFBMgdT5iSp8IsJUC5XqOPueuWj5UnzCWjZnUUoc6TMzVBgek3JSV8yMk3PlPBxJ8+LQBQmr5ifjiEqeP9kSqDMBjq7UTPVk4DNm4ZOUagnyJlBm5OCTVtJKJRp9ehqGx0FY2mKEFszOBHh8hGVmx0pPyQV63Pi5M2KjL1HhcZVqeizDnjUNj7OmZU24ATR5QI87P08zQe+JSfgUKCkxYUL0BfgUacEE+JpEfMqUqPmv97wkfMqUlPc//1F6HjvU2tp8cR3o4sXm1kMYcv//Z9HK0g+J6LCEX4DIXzIefYZKznmrwK6rqxFVN/wLWhH3T8o4ez5XzvoNYNdYXDStB9Euiz/0Ey6iBZCbHbXtMjE56wJbzzK8sbe310gwrJm2+OvqhAAwpPsnGn6xDL0Z4LSZMXJuh0mQw8318gba5RcSaEbiR1n/yjRp8M01fpeZId0mnydQLyrgMbmt8AMsQgmaUQqQppTdNysxadnBOmsMmoDd3d12WVB3d33AFDRSehf0QB2KfyxDLXfHSvfNjRqXnrE6fABvvzw06HTabDbnYH93vcdBMma7ReAj2M+Ruf3V0plr8ot0T2N9+4WhFqft6NFaQTZnf3fAYeXNtB8CQBnAWVL7mdLC14To9fVtQ1dC9L17d4NqbYMfA6J/GEKk+cv8d/mmpEr+55pLT5EivUOgA3x3dXWloN21zv6Al6REPkr8yav+Gfn50uiFrnND3cP0yspd5eXlpaXllbudj3wcAf0HKwDF/vxI+8pkqXnaTHCmQGPDZ5EO1gEO7DWg0nLgO0iYP+Aj2Y8cvnlS80L0Xl/A97kjTAe4VqstKtJqS6udrzkCyu+yINmfF/GCxqXm9QaCc/g8l99eGaWDc4CL0pbufeQ18qze7vIj3T5j398rpMcuMyUsu8a3HS1Q9xAd8ECvqNDpdBVFpR9eWwnGQNtdN1B2b0bCeG3fZDbwVq/JdPlti1PoujAd4IUgnbZygCN4Sk/TSOmrwvYX5UizN7CEcM0MdThtwsTtGolepBcXFxfq1tS+J8C+Xu9HwWOLRhfeHOnpQwNFcm6vr+MKmB9b+IoQHfhF1a8IgmfNZgtS8ZerR6ZumfSQNjAkFwwGoPKh6MPmgb4BVKwrHQA8ZTbQzSj4pfnD+IUynzhmlic5jvvVMWq+NGwe8CUlG4q1XQRPMCyrv4H22T288VTSoyYoPWm19n6E7MN9FzZfAiqu6OJ5gqCoB2h4VUIoe0wGzwKeNBr7r0D2EvNALysr26DrYgDPMA++HEPih+7dBbgcniJII9HXD6UfrTzQRTyYLwOVFHZRDGEkeObLpv3rt+4/fmR9bPiFAl0zWw5PCXieedRig+zHmAe8aL6qKoQ3koSx73rBln07thVs2R8bPl0jZJ8qh2cYgoRcX7cchexHZ34k+zLAV5UU9gh4kuy7WyBqS4w1SFUCPkv2UUfx4J6i3gt4oEuyr9pTVaK7R/HQn9a+7yH89q0xPvmyAC//oqUJAc8Sg4CPWDkhfJWAr7hPEVaOC/b9EOnnTiCMnjpD9uQhCXjGwA7YhvEiPdz3ewBfaKCMXNDtfrNdpJ+N/drRKLLTZU+arFBV3mB+FYkPZ7+nrPgebEa318t4cgboO8B7rErPVuSnyR8x0FMEa77/oVbEh7MH80AHfM99uJUcDpPj6TaU5EHJ+YoUDJdPnyOh+Ab9Kxvgx951ITxkfw9uJa/J53v8Ayl5EJaimB7lqKnXaiXhPqMH9oruRfMjYyeaN7MEvH88jb8P7Nx5ci2OosXQ+PI69MDNWQX7hq5qwEf2PdCrOg3CIwA+RR/iyMpTzI12dC0IfILV0/erdwE+Yugh+04zRO9pbGh/fGo9aCMSfq5iTtSzByYvJ3xL0/qucsCHzZeJdNYo0m8/KxB1eitC/rmK2VHPmoLDfLu+Z82aolHz4P5lp54l3L769rbbf14UhLTv5ObYJ0+RFv3wmsnnCIp8e2ePtkgn9h3oZScttJ2vob3twrfzBSPacmB1zFe+Inmc008ej8lNih/zFvu9Hh1Y3/Cy026nxbo3tF249PV5wRgd2RrrU1eRM85p05vGRp+Xg/6n4QdY/Ba73WIBOMtbTY3tFy7d/PquIEIHr8bIV8DfePyGhoDJbSVgAGmogR360MDy8PgC6zfv3PoJhY/QucPxxON/q7eS2KaBKFqgFChLhYCyI/bNlnzxyZKxLFkg2wfLZx84OFIcg2wLodgkkcgmpREkEuTQtBKitD1Ai8ROgSvQAi1QTuzLAQmxiJ0DcGGclKapt6QNAt4t9rTPf5n5M/P/v//62iHwAUADYE+7ffv2beCCawfQu0l+9MEH2AJfqIb0yLkL796cOrR3327zSsvErp179hUlf/D9uZWd0zJVXbPUuWXq0IFzF05eenPt1KkDh/bu3QewF3g7sPnRE2cePf1mIW+J0AhaVcypq3dT/blzt05e/vLu6rXDAAcBDh8+fhpwn3n0PmYhJ6TCxCNxmhZCAh3HSe87trp5LqofAOyX7l6+v//l1WunjwKcOPEAUD9+8vHrPavVTbWjQlTnOYKCKYI1skHMg3553ULnl9cvANVf/nSDBAHoyPVnT58+efz4yfuPX2PfrOQwkQFqV3SOgUugWNF9JVrhGHLIjvO3TPa7P5TCzyzsjiwQvZW1PDYw95CzyOFNqKfn5i3A/uk6ZALzubMzNATRLGyFTLvuNdc5CH++pyffe/LL3RtFV04x7vQcGJawfSO5zIVmp81Wf8/5oYsX873POoq/ddgdBhhjr6AA4rbZWjrLXvhjxy62tbf35c8WH7Desjd4+yek87xbar/RJvvznX1t7elY7HN/cQ4yHvQSGBSkYCsIP+q20Z5hd8yg8/nBtnQ61hXrxYuOCHtAB4P8kpWfEkPOym9qsD9knTVVn+7O5e50FL89XAm9ERLHm1+OCBLu7Pi2R0y0f6izs63tdiyXezWiOb8XPQ8GyZqCReUxkvMRBfPppOsR03rADuXznabd0597IMibniE4rkUDg0SGbcVRLJgweJ7XpIgC4X6WCqKuB+wZ430PNVXfHuvOdac7oBGojtw+PZoRlIJ98QBD8VI4XuQj6YzEM0xCRRxX/Bl2F1uhwb7OtvY73cPDD0f1pjiwy2FsjG5xiTV14eMDgQDPcgTw+2BcdLT96mLqsvyhMjTUWXD6dN+Y/0zYkbP+wggUwTEAHMR6MsyXRhKcLuCa47IzZZrNxRpyfnCwr70rdyUXO1uymu2SEhAKkzSSCPA+lvXxWsKPQWRG0g1DNjRd8iuI36CiqPvFWvnU6+g81tvW/jw3PAwCbQmijbNj5tcmOGpshJUQCCVxXMERBFIiMgXzKcTtYgtg6Yax9L29t4Hqu7pul9mMJqwBHpC3Wh6zKgqpwUg0mgXcMKXHgw623/g7odGwCSoBv3kn3dUNVP+2bL7ihkV4IGeUsol9flQd+ahkwK8kdAfpVzSMXqhP+e0NU0z+7u4rL648f1U+Gy0LehCC4qztbFBwHmY4OZuhEUGjRHvbL1hbyqWUOR/58OeLF1ceQuVAtHEsgtNqQNAjf6HQ2STsc5j3cxpLabSmckmVgRsDlqVSGCcqcLyUAz2a8gejUkAmYCag+u1tv9mSSvKAmiynd9qB8TiZoCimuDAgooPtl1gSaV4Ic+Po41HCxvWCCJkgiCTH6mEUkxw2W6ssaURvtGpMGb0aicjjYwDfGqVRIdyawkjEDMA+wT6NaE2iegOPJstsz4aw0pOitnGVFSAEo9VIQk4yMBtCPZOoAFsrLAlFJJYYpadbuAiOpiSjpYUzg65Io7hIyBgSGFEFl3Bye0vZCFQh8LCk+aii64kUw4tgVUXwOK2gEN4KQmxSRApnkqQcEAWnBLq1fKDyolQUwQQ1igPlZ4IMzCRZIyFGImJWYwkGJsLBOCpkQiFaQRyDTYNNyVD1ZalhIx4PAAOPguJ0PCQLkDtm2pUuNTRVnYqlOTmDpKJZzdcCTO/TskEBifhYzOMmd8sMh8KZKkEmGMIIQySOxWk6jiEk0AfFiChUfeEMQHPV4iMBAviYHlRDghBSo+YvQic9hF9X54DqS3NJv0YVphhFjYTYDORVNDXVpWSsaiCCKBMjscYQve92QMmYIxonWJ4bT4VVValkZP1i1/Lg2dAfxezmKoola88+/98uFf3DhbL/epnwnyyS/h9KxP92gTxAc63bA9bXVYXFtW2OaPy/WkOAA6yrVWNM8wTbgrbUYAYuaJo24dbHyTeoLFvcMKmWsDmTIZ8FWsImh8bJNMRtnfp/twMWsGTznAVVunt905K62qFx7YqNlZNv2LR2SY3bYRumramwH7R++lI7h6uBF6xe7tUGPG/NYovctW6CtlsOp8xybIKusRlAC3jz9JUrls+dZTrksvp5C1cuWgdawCdA/QuCb4sH44z9uQAAAABJRU5ErkJggg==";
                // As in the news branch, the amount depends on config.giveGoldCount when a config
                // is present.
                if (null != config) {
                    // 不为空, 则显示具体的参数
                    String[] stuff = MoneyFormatter.formatBalance(config.giveGoldCount);
                    // Same layout as the news text: the two formatBalance parts, then the currency
                    // unit, inside the red font tag.
                    taskItem.content = "搜索关键词必得<font color='#FF4222'>" + stuff[0] + stuff[1] + MoneyFormatter.getCurrencyUnit() + "</font>";
                } else {
                    // Fallback text when the request returned no config.
                    taskItem.content = "搜索关键词必得<font color='#FF4222'>奖励</font>";
                }
            } else if (TextUtils.equals("voice", taskType)) {
                // 语音任务
                taskItem.title = "语音红包";
                // Voice content is fixed text and ignores both config and its gold count.
                taskItem.content = "完成任务必得<font color='#FF4222'>红包奖励</font>";
                taskItem.imageUrl = "iVBORw0KGgoAAAANSUhEUgAAAH4AAAB+CAMAAADV/VW6AAAC91BMVEUAAAD/39//5OH/4+H/4+L/5OL/4+D/4+H/4+H/4eD/5uH/2tr/5OL/4+H/5OH/4+H/5OL/5OH/4t//4+D/4+D/5OH/5OD/4+L/5eL/4+L/4eH/5eH/4+H/4+L/5uH/4uD+39z/4+H/XVP9WlH/X1X+V1D/qoz/rI7/n4H+o4X/WlH+mHr+pIf/ZFn/qIr/p4j/oYP/nH7/YVf/hmj/mnvWTzP/iWv/g2X/rpDSTDH+lHT+b0z+kHD/fmD+gF7/aV7/ck3/bmL/Zlz/jW//a0v/aUn/gGP+cGTMSDH/jGz+hmX/nn//lHf+kXT+3tu/Pjn/4d7/a2DDQTvQSjHFPSX+j3P/l3fORy7/fV3+bUr+elv4VU7LQinBOiT+spT+fVn+hHbbUTPJRS/+i2j+dWj/e17DPzj+29f/tpj+eVXJPiX/d2n/c2fqUUn/em3+Zkf/fXD/hGHPRCr//ub/cmX+b0/JQz3hVDe+OTP99a3+gXP+clPyVk64PDm7PDO6ODD+2NP7x73++br87pz9emv8d1DiUUnUSC781M/8zcbPRkDXTjDHQSzDQSz+/M/+h3n3XFL/ckr7ZUboWjn+/ML4sa38nHv8Vk7/dVfXT0mwLyf70Mv7wLL++6/+gXb/dVH1XkH+/vH538r6var+inz7YUPdS0H99qP61aH5sor5o4T6nYL5YVrkXlPSTEa4Miz74bD5tqT6spv7uo/7kW/tYke8W0DWRCD76MP0z676qpX7ooz5lXXtinT///7//9r0vKP4fV3ublL+Y0btWT35r6D64Jv6xJnysJntn5jpmZL6mX3xhWXzaGHWYl3WaUvyUkvCSTb2urjrs7D5qYX6m27wnGzpYVr1c1j0YFfcdlTMdlH4ak6nNCz2yMP2z7v4yKP4qY31wYzyoYrtjYr1pXnljmj5Zl/LYkOtRTP++N/77N/218Luw5r66436joTigX35iGvJTDe8OCehKCP+9uzucWS5TzTzppzae3D6cmH1y7X/dWXr2WQ7AAAAIXRSTlMAB/P65J0w6N82EAx/y6iUhl0pGb21j3ZTP1oi0tBlYvqJPtWyAAAQmUlEQVRo3rTThw2DMBCFYXAvATc6KXr7L5kFoggXvgV+nX3XZettOvVn5dOgJAAq2Wvmj0OfyXR3syL4cZD4gQ2jD8J2t+n1MjCCPwh7LqLvbmCiV7hEeWEazx3XmeAyMq+64RvEUVFkoYzHRpMLjiJc9PXxnUsUkrz2C4yTqMCcqYnvEpXUZkvrYqSoRrgoqx8MTbB3wQYkR9EIdSm3rieKZui059U3habUlnPsgaAxEi4vgP2yVsYsrUNhGEbweu/tlQuXK4IOwlnSFotJsbQQaygIQhstXSwhSweHkrGDezoU2rFLp0CGbO3UkinN4uDkr/An+A98z8mRKD2eFvWZsj3veb8v5+zC/u3+3T8bnp3bv92/tZF9n8hpdl3X7YImpQXIZuxvbdI8keIG0zgMwziOHx9ns9l0uXyKomixeJgHged5fTAajYZNIgD9f635lhffUhqNXq9nGJ2O03GcQQI+HGB3wP3zcviZ/v/J7cGt3m63dVCtVi/qdRYFIAvCAAcMfL82Hg+irmD/1/zv8q0L9FJxMimVjhFhJQGLYFlJCB/+ZXPVL/3/D+S3TT80NU3L5UyzxCNcswgIcJomoH7bQQEDT3D//Jbc83vylZ/lVFUtFPJ5GqH4poSkgtRvwY/zPwv+ib3/H67dmlemP1EU5QSoap5GMGkE3kGdTiFZAsD1taHo/flIfyS3txZ5Rclms8jAEqQdXOnXLEEZI6hcshXA/KHvE4H/UGzf2SZS3KnK9cxfoA2kM+D+00aFFmBZljOu+SI92d4R3jc/CJB3T/X8/Cr1a5pZnECP8+t0B8tl6Ctcf1YzXCLib0b8z8mJtEQPuB5+kx1foLf9M/+qJX7+Ba9/5heR44bqCfQJfPrQs+NT/w3XY/qGcW7Zd3f2nIj5mVnderKG+TH07/wFvv6pvv6qp92/UGKvIU1GYRzA1/1+oaigC9WXmmx4QdO5mQzmopqLIGdNYikSlh+yfBky96W2zERa5WQI2WUzm5sEXlO7bTNzhkEEKlaCN4xQEwqCoC/9z3lf5+XdpZ5vFfTz/M/znPcc9Ull+0PUpsWH7xr0XYShj42Jjia6RDKP55qP8vADfJZRZhTlhXyALIp/ScSH1DWROAbLh44CT32WJ8tPn2v9I5SXa6uenwz9AFu4/JWR3hMnG21RYo5HsXwM4YWzPNInfBJ4kr0stTrM+2vh8EVcfN4LVZSYtJ6EVmD2wAuRPuXp6pPYrX+o1Stuhnt/LnhB749UZVJhVMw8nps9MeVt4NPVZPGUP3yGZl8f9ha05d93HtWUGYvweTyaj00fq2c7D9lj6pB9FrIPUxuX/EfbX2tJEEZF0UOXz6tYXqMgjccu3pimT7oa/uY/t/wdy0K33ImrZY31P1KPqYSxSH8+D18Mn+PVs40H/nyWXmusj/Dy2RE48LaFWnRZddOL3pYUtfp4ZhzHc8VNHpc+x7M7j+yr9FpkH762rZ2duqVBD9nq0d5MkSgBJVLnLuK5Dz946PN5qmdVafXxNyPd+2fT38yP/F5jfYsolv3fVbaElpSEOBVaDz5bNHro4sDek61n+cNZ2HqjpixSN2/m+n41T6+JjsE6IdBw40S5UlEcWg8/AJZM7Wg6drOdz3Yel/35M9j6qs7OnqsRnp1L2Oz5uu6CTqeTsD6O1czczIQ4hAxfDBZFaLr2wOLVGnbswCN7WZU1x/rqXnh/DeW3844Y3QXUHB+XcgwtEMf9AIFCGrM6zX6Ox9gNlpbmWFsb88I+uugtZzdv8cBZHoskfK4CbwtRgg3txxWlUUge0YsWND7GLs3YWlhYWl5kfXUtDL9hXbAr3olGltcdpHsvVEW5FVJpOhCbCiUUuvv63EK2VNDJ4tOxeI4/f55kXwSe+J3vToTScekL9qzKa2J1CZe90OWOT1HjQo8AMAB9/gaTydTgsmE7YAOHTvse/Gz2xkLKl+dYu16VnQz5Kwc6dqF5McuPXsFTQgMfAfi7nc77KNNIP/6IAk50cuJyvF6pb80/S3j4COD31VCjt0SwdiOPf841fnQ0dGy9+8K5XIUCZ59aKhoxOy2M3e4xOU1+n4bYUim6nh16Lvs0pTEnwMNvfV8W4rOzTrB1A++4GwVOeSyebG/viC81/piCBOA3G5jXpBiT2dRf5FNj4ImuSQzwyD5tqBD8aZaHX1sSfAQ2bBXsWs7jX8zpsfRr6uo3ZsUrUH3dBvvUFOHtHuf9OmuOj9Aa/Av7tSHfG2Sf1nqW8snl5YfgWyvuloiCjcCqXYI1vL+86ZZIdBLJAbrvwEVqjeuK7GFqfGJLg5n59bZmetjxy84g/oG2nMQUDW16buNRyF5flH+W8snlh+BbC+7KS841nQx28Ozk/d29evpRYYMnl9jsbJG/v0RrTHWZK3/19HinasZ7OiYrzZVjbW2dWPmxueRReqVyqJTyp6ATvksrR5U854/gXsF6/r1KRQ51MZnp+gMul01TnJ2d3uzql5XUzTAO7/BwTWONY5IBX9fWVhSfSHAaPeWrlAUFXfnInvDJlH+kvQv+4bkaHrVDsCLIWw5HeixwUV+d2WlosIHPvv2y2T/R7bQPe/8MO4ZHO+wcX+4Dzuls2xf4fKWEP015VFGFjPDyi8dv8i+c/KtGdQKOOnKSursrGbvH0Fz84AH84pd1Myb7lMPrdXh7JxmPiYafPAib23fa9QXGvvcZyD7AY+tlcvldLD+1ife7BsGeIK8p4DhKRHUWaI723mLWv62bwdY/n+5o8roYxmJwVg60FSYPJpHigtcr3wy5J4oID53ju5Tg5YTvzVs8eQL+LfOtNCFdinFqNuybnu5pb88u5nzwdsf49Pj4SDvjqTQbDB8IT9sdOG5YaW9qh1wTg4X583lsPXhS59LvLf7kC1bxw09Uk0l+2W354+joaL9w+TLLZ+tmTIzdO97h6LF4LAbz/TEwRx8p02gpC968qdCWTAx0tuZncFtP+aJarZzjeTegVYJl/LlvOZ6IetnNQP/ecPsyqhiV/cJ838Iwk8zkSLvFZDbUfc7IuHXLWkGqtrZiKLW/f+Dr56efnmSQ1Qd4a4UMRXtPwbt/CILcrb0+vdFoPE747x2u65fA0wQeNzhNHoZhPJZKk9nZ8PXZt29fvoz5/c20xia+fvj488adT6Xgic7xXQUytuTGHyf+ha/+W73ZhTQVhnG8D7XSPqUP+qads5tgN4MuuhobyrpybgghSzAZC9JpxFoam32NZSNzVDI2UQzSotSiaETUTVZkOE2NTEvpw0ovwtLQii76v+857mTn6Nl0Uf3pIij5nef/PL7ve97zPE/fPWttbX14+vytW6evFELAQ+7rJdXHTkPnSo4fv/as/Evf0NB4aLC9vb23t7d9sMPg8HxQqX27IpUHOFKfzuMPHHiwJRr8gwt3ofdvqpHia7lut5vwC90Wu/tSdQnRcTj/bCRIVdrY3cipO6zXG9VqWxbweQTPpz6Nx6d9Fu078yVKL+PBBaiiYvhSdXXJDXc+wRdaLHa90ei+dK66+mLJsWMf3+cFg1evHj5cGrDgX/PzLRZLQUGBXsOqTxD8zgj+bFE2hWenPceuIyq9hWL8bdChikOXX328Y8knKrBrtRqNTvX99bVbt659fN8+ehXw4uJSU7iQ4vOBt+v1KtaXlZN1ingPPOd9dnY2ob98IN5zEuYskXiVryDKLdRrVD3fLZDdrjUCrlNB31t725ush0nkh4tLrY2wxg06/V96LcvacrKAh/kT3gMPpZ95K7Hlb5yzUhKfW5G7z65RqY0/SFCAE7aak9MKMmyHrI0Wt5vS4TyC1yh8Jwg+b+cO4j3otUUEnpZ+5i7oIq2S2HKODOdC+wo04GkR+GQ4y7JORymVwdGozwcdAhx0rUrh3Av8Lh5P6GlpoKcVtZZJ33GskcTXkNhZVqclcA1xHeCInPVek8nh9fQY9QUWznnEjrpnGQ9J/am8HTt4Or8iPpd+3108Z7N41btQU0NiZxUKoxGRI3QS9ST5oAaVTqPVEzSNHcHrFL76HAG/O0K/WSl92F4nddjKPVTI0RvAJr7zbAUVy0mtVgFv1CJ+4PWErlUxzp2/4FF2HP1ly5RveesXiA5bhwrthM4wDUDztismaTKfGo80wXsbvI/gzxalA55Oy05SCeslDtonC/WEvnUro9Op+ZxHuAJe4INO8RoG3gt4rPZggz5Gdxrpg3bKUtFhi6MzSiXwLKELXEGUDzz4HJx479sPfDmhg7+tlqPf6xdxhZv1uctFeEAVjBJq0AmRE20V+U/DJ+K9z+HweQS/u46jV053vyF+xTxpRNqB9ysZDeBTCnzefgo36qj3Av7gGdCbb7ZkTP1VW+oFe8+wwu9X+s1mpzOs+h2PB+Phk/hGCHW/6xf8dpL65lqU3bQv2Cni2hsOd3ePfRp43FJZwwpcQUL8fPqJNKzPlgV8OY/fVluUXlSL1W5KbUiRulxB/FUnq8qOZGTiSdw+5hf8VirhAbjw6QNodAoz5315HsXvrisqqhvrl7tcwcIzjcoGwg2UxtMFvMAneI0G3u8YHSV4PvXNzXUou2mUJLpYEyuz/2tND4CT6FAEz8evYc220uDV0ZwJ/P3mOpSd3MUatFzmS8KRowM9PsAFvIT9OsbpCY2Dz5u/7X7tzccZsteKUKp8s0RZy1gDo2QoPfIMk+JX+Z3WvlBoCAeB8o6OkZHtB2Xo85KEK2V5lVUOhH2MMpIDga+mfNbsDH75MhQKjY93QCODvY/2yF4pCxfq8sqo+trtFB6A8CP2q9TwPgh+Hx7gBdG3/ozoLtThfrRNQl1tHqdZqeQeQLAfYsxOL06fwWAfNBQabOvKlOnkWiR8TFkaJT6zK2Rq8pj9ygkHIouS0myLHAENJm9AyHsUn9JSt0TNb3K5TLBgwgCQiZT+J/XFOHgXGwxWK+ifQJ9eqVIf0uTV2d1kcJkCNrOSIXj8wV+U5icea7FA/1Ym28gp/RlRPv7K8JN6h8vgJVXAyw+6I0J3NLV1yrZxJsX4EVXgdzb4zTavCxY4zZye2Oo5upXSAyi76DNPFUtXZucHJXkAg8vV5LFBnnqvoRRwxE6tJwdL2bIXf0CP3v8PcNxsqzfBAofDYTJwAttEyk603Mh9QIeSEX4M/tOUI+MuThwdeCS+Sr55MFmiZSiW7kjET0VywNPBpnTJHV6+dQk36zH6D9EcOAjdROneti75H05MkWmckVdGJfWfz4HXZKDOi1a7qBtnoHWwP2b/Iay4Hq+DWh9F2c3fBJSkls2fSfwMRHLgdTR9K5Ono+plWsai5fsAj+x/fptM2cm0jEGLYmvPRfw8noE8gSjKbuHambcLiu/AwKcC3Yayi+l3Tr5ZUt7/Hv/E719gIAr6ijg36VaGnWa/H5tO4NOReLTqolE2FmUeHejGphNoeyy/1qJRNvY2YfkTaOfjls4qOC/fJvzvN0n/uRbx/6NB/m+PB0Br4zscsej/Gg1BAWyK12DMuhmOBSXOi0PoS5NmPPo4+wpcsDZ5ViNhCbOCL0ue7fzlbAbi1s79v8cBqVITE2Idhly4NDWeI7CxjoKmxnkcNjkp+kHYVKmCi0MVrN4gNwa8ZLVo/jLuQ9AJknUuMwQdtzRgBHzd4sRVGxMWzCfYhUtWJq7ZjBHwlNjj/gnZUSL8UHyazQAAAABJRU5ErkJggg==";
            }
            // Set after the kind branches, so every built entry gets the same button label.
            taskItem.buttonText = "去完成";

            // If tasks is null because loadAll was never called, this throws; the catch below
            // still posts the completion message.
            this.tasks.add(taskItem);

            // Posted only after the item has been added, so the cycle can only be marked finished
            // once this entry is in the list.
            handler.sendEmptyMessage(1001);
        } catch (Exception e) {
            // Any exception while building, including one from formatBalance or from the add,
            // still counts as one reply, so an error cannot keep the cycle from finishing.
            handler.sendEmptyMessage(1001);
        }
    }

    /**
     * Returns true after every pending request has reported, or right after loadAll when no kind
     * was enabled.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Returns the shared list, not a copy; it is null before the first loadAll, and it can still
     * grow while the cycle is unfinished.
     */
    public List<AppInfo3> getTasks() {
        return tasks;
    }
}
