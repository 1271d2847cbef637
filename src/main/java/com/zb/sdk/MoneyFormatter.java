/*
 * Turns amount strings into display text according to the user level in AppConfigStore. Levels 1
 * and 3 show yuan values with fixed labels. Level 2 amounts are first multiplied by the stored
 * balance, and non-yuan results of ten thousand or more are divided down and marked with UNITS[0].
 */
package com.zb.sdk;

import java.math.BigDecimal;

public class MoneyFormatter {

    public static String[] UNITS = new String[]{"w"};

    /**
     * Only level 2 multiplies by the balance. Other levels parse the string directly, and a
     * non-numeric amount throws.
     */
    public static BigDecimal parseAmount(String amount, int level, String balance) throws Exception {
        if (level == 2) {
            return DecimalMath.multiply2(amount, balance);
        }
        return new BigDecimal(amount);
    }

    /**
     * Returns the text and the unit, with the unit empty unless the value was divided. An empty
     * input counts as "0". Yuan levels truncate to two decimals: 12.999 shows as "12.99", and
     * 5.004 becomes 5.00 and shows as "5.0". Otherwise 25000 shows as "2.5" with UNITS[0], and
     * 123.45 is cut to its integer part, "123".
     */
    public static String[] formatBalance(String rawAmount) throws Exception {
        int level = AppConfigStore.getUserLevel();
        String balance = AppConfigStore.getBalance();

        if (StringUtils2.isEmpty(rawAmount)) {
            rawAmount = "0";
        }

        BigDecimal amount = parseAmount(rawAmount, level, balance);
        String resultText;
        String unit = "";

        boolean showCurrency = usesYuanUnit();
        if (showCurrency) {
            BigDecimal bd = new BigDecimal("" + amount).setScale(2, BigDecimal.ROUND_DOWN);
            double value = bd.doubleValue();
            // The difference is zero only for whole numbers, which get ".0" appended instead of
            // losing their decimal point.
            if (Math.round(value) - value == 0) {
                resultText = String.valueOf((long) value) + ".0";
            } else {
                resultText = bd.stripTrailingZeros().toPlainString();
            }
        } else if (amount.doubleValue() >= 10000.0) {
            BigDecimal descale = DecimalMath.divide2(amount.toString(), "10000.0");
            resultText = trimDecimal(descale.toString());
            unit = UNITS[0];
        } else {
            resultText = trimDecimal(amount.toString());
            try {
                resultText = resultText.split("\\.")[0];
            } catch (Exception e) {
            }
        }

        // Shows "--" instead of an empty string.
        if (StringUtils2.isEmpty(resultText)) {
            resultText = "--";
        }

        return new String[]{resultText, unit};
    }


    /**
     * Returns "" for empty or unparsable input and returns other input below 10000 unchanged.
     * Otherwise it divides by 10000 and drops trailing zeros, so 25000 gives "2.5" plus UNITS[0]
     * and 10000 gives "1" plus UNITS[0].
     */
    public static String abbreviateTenThousand(String valueStr) throws Exception {
        if (StringUtils2.isEmpty(valueStr)) {
            return "";
        }

        BigDecimal amount;
        try {
            amount = new BigDecimal(valueStr);
        } catch (Throwable throwable) {
            return "";
        }

        BigDecimal threshold = new BigDecimal(10000.0);
        if (amount.compareTo(threshold) >= 0) {
            amount = amount.divide(threshold).stripTrailingZeros();
            if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                return "";
            }
            return amount.toPlainString() + UNITS[0];
        }
        return valueStr;
    }

    /**
     * Yuan levels get the input unchanged; other levels get it multiplied by the stored balance.
     */
    public static String formatAmount(String input) throws Exception {
        if (usesYuanUnit()) {
            return input;
        }
        String balance = AppConfigStore.getBalance();
        return DecimalMath.multiply2(input, balance).toString();
    }

    /**
     * Non-yuan levels use the stored getUuid value as their unit text.
     */
    public static String getCurrencyUnit() {
        return usesYuanUnit() ? "元" : AppConfigStore.getUuid();
    }

    public static boolean usesYuanUnit() {
        int level = AppConfigStore.getUserLevel();
        return level == 1 || level == 3;
    }

    public static String getBalanceLabel() {
        return usesYuanUnit() ? "余额" : AppConfigStore.getUuid();
    }

    /**
     * Truncates toward zero to two decimals, then drops a whole number's fraction: 3.456 gives
     * "3.45" and 7.0 gives "7".
     */
    public static String trimDecimal(String valueStr) throws Exception {
        BigDecimal bd = new BigDecimal(valueStr).setScale(2, BigDecimal.ROUND_DOWN);
        double value = bd.doubleValue();
        if (Math.round(value) - value == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
