/*
 * Wraps one identity number string of 15 or 18 characters, validates it and slices fixed-position
 * fields out of it. validate() runs its checks in a fixed order: empty, length, characters, birth
 * date, and for 18 characters the trailing check character. It stores the failing code in
 * errorCode, or returns 0 when every check passes. Every field getter that calls validate()
 * returns an empty string on failure, so each such call re-runs all checks. The static helpers
 * compute the weighted check character and convert between the two lengths without any validation.
 */
package com.sw.swzs.utils;

import android.text.TextUtils;

import com.sw.swzs.StringFog;

public class IdCardUtil {
   /**
    * Codes index ERROR_MESSAGES, and validate() sets code 3 when the character check in
    * hasValidDigits fails.
    */
   public static int ERROR_CHECK_CODE = 3;
   /**
    * validate() sets code 5 when an 18-character number's last character differs from
    * getCalculatedCheckCode().
    */
   public static int ERROR_GENDER_MISMATCH = 5;
   public static int ERROR_BIRTHDAY = 4;
   public static int ERROR_EMPTY = 1;
   public static int ERROR_LENGTH = 2;
   /**
    * There are six entries, one for each code 0 through 5, so getErrorMessage can index by
    * errorCode directly.
    */
   public static String[] ERROR_MESSAGES = new String[]{
           StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""),
           StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""),
           StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""),
           StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""),
           StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""),
           StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")
   };
   /**
    * Holds the number after the constructor's trim and replacement; setIdCardNum overwrites it
    * without trimming.
    */
   public String idCardNum = null;
   /**
    * The last code written by validate(); it starts at 0 and is only written when a check fails.
    */
   public int errorCode = 0;

   public IdCardUtil(String idCardNum) {
      // trim() on a null argument throws NullPointerException, so callers must pass a non-null
      // string; the replacement below runs only on non-empty text.
      this.idCardNum = idCardNum.trim();
      if(!TextUtils.isEmpty(this.idCardNum)) {
         this.idCardNum = this.idCardNum.replace(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      }

   }

   /**
    * A length other than 18 gets a fixed string inserted after the first six characters. Each of
    * the first 17 characters is then parsed as a digit, multiplied by its weight and summed, and
    * sum % 11 picks one of the 11 codes. For example, a sum of 200 gives 200 % 11 = 2, so
    * checkCodes[2]. There is no validation, so a non-digit in those positions throws
    * NumberFormatException.
    */
   public static String calculateCheckCode(String idCardNum) {
      int length = idCardNum.length();
      if(length != 18) {
         idCardNum = idCardNum.substring(0, 6) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + idCardNum.substring(6);
      }

      String[] checkCodes = new String[]{StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")};
      // There are 17 weights for positions 0 to 16; position 17 holds the check character and is
      // excluded.
      int[] weights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
      int index = 0;
      int sum = 0;

      while(index < 17) {
         int next = index + 1;
         sum += Integer.parseInt(idCardNum.substring(index, next)) * weights[index];
         index = next;
      }

      return checkCodes[sum % 11];
   }

   /**
    * An 18-character input becomes 15 characters by keeping positions 0-5 and 8-16 (6 + 9). Any
    * other input is expanded by the fixed insert and then gets calculateCheckCode appended. That
    * method repeats the insert internally, so the checksum covers the expanded 17 characters.
    */
   public static String convert15To18(String idCardNum) {
      return idCardNum.length() == 18?idCardNum.substring(0, 6) + idCardNum.substring(8, 17):idCardNum.substring(0, 6) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + idCardNum.substring(6) + calculateCheckCode(idCardNum);
   }

   public boolean isEmpty() {
      boolean empty;
      if(this.idCardNum == null) {
         empty = true;
      } else {
         empty = this.idCardNum.trim().length() <= 0;
      }

      return empty;
   }

   /**
    * For 15 characters the year digits at positions 6-7 get a fixed prefix; for 18 characters the
    * year is positions 6-9.
    */
   public String getBirthYear() {
      if(this.validate() != 0) {
         return "";
      } else {
         return this.getNumberLength() == 15?StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.idCardNum.substring(6, 8):this.idCardNum.substring(6, 10);
      }
   }

   public boolean isFifteenDigit() {
      return this.getNumberLength() == 15;
   }

   /**
    * Reports the message for the last failing validate() call; no validation runs here.
    */
   public String getErrorMessage() {
      return ERROR_MESSAGES[this.errorCode];
   }

   public String getAreaCode() {
      return this.getBirthDate().substring(0, 6);
   }

   /**
    * The parity of the three-digit sequence decides the result: odd picks the first string and
    * even the second. For example, "123" gives 123 % 2 = 1.
    */
   public String getGender() {
      if(this.validate() != 0) {
         return "";
      } else {
         return Integer.parseInt(this.getSequenceCode()) % 2 == 1?StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""):StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }
   }

   public String get15DigitNumber() {
      if(this.validate() != 0) {
         return "";
      } else {
         String number;
         if(this.isFifteenDigit()) {
            number = this.idCardNum;
         } else {
            number = this.idCardNum.substring(0, 6) + this.idCardNum.substring(8, 17);
         }

         return number;
      }
   }

   public String getDistrictCode() {
      String code;
      if(this.validate() == 0) {
         code = this.idCardNum.substring(4, 6);
      } else {
         code = "";
      }

      return code;
   }

   public String getCityCode() {
      String code;
      if(this.validate() == 0) {
         code = this.idCardNum.substring(2, 4);
      } else {
         code = "";
      }

      return code;
   }

   /**
    * A null or whitespace-only number counts as length 0, which makes both the 15 and the 18
    * checks false.
    */
   public int getNumberLength() {
      int length;
      if(this.isEmpty()) {
         length = 0;
      } else {
         length = this.idCardNum.length();
      }

      return length;
   }

   /**
    * A 15-character number is rebuilt as its first six characters, the fixed insert, the remaining
    * nine characters, and then the computed check character.
    */
   public String get18DigitNumber() {
      if(this.validate() != 0) {
         return "";
      } else {
         String number;
         if(this.isEighteenDigit()) {
            number = this.idCardNum;
         } else {
            number = this.idCardNum.substring(0, 6) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.idCardNum.substring(6) + this.getCalculatedCheckCode();
         }

         return number;
      }
   }

   /**
    * Unlike the constructor, this neither trims nor rejects null; a null value is stored, and
    * isEmpty treats it as empty.
    */
   public void setIdCardNum(String idCardNum) {
      this.idCardNum = idCardNum;
      if(!TextUtils.isEmpty(idCardNum)) {
         this.idCardNum = this.idCardNum.replace(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      }

   }

   public final boolean isLengthValid() {
      return this.isFifteenDigit() || this.isEighteenDigit();
   }

   public String getProvinceCode() {
      String code;
      if(this.validate() == 0) {
         code = this.idCardNum.substring(0, 2);
      } else {
         code = "";
      }

      return code;
   }

   public String getGenderDescription() {
      if(this.validate() != 0) {
         return "";
      } else {
         return Integer.parseInt(this.getSequenceCode()) % 2 == 1?StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""):StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }
   }

   public String getBirthDay() {
      String day;
      if(this.validate() != 0) {
         day = "";
      } else if(this.getNumberLength() == 15) {
         day = this.idCardNum.substring(10, 12);
      } else {
         day = this.idCardNum.substring(12, 14);
      }

      return day;
   }

   public String getBirthMonth() {
      String month;
      if(this.validate() != 0) {
         month = "";
      } else if(this.getNumberLength() == 15) {
         month = this.idCardNum.substring(8, 10);
      } else {
         month = this.idCardNum.substring(10, 12);
      }

      return month;
   }

   public int getLength(String str) {
      int length;
      if(this.isEmpty()) {
         length = 0;
      } else {
         length = str.length();
      }

      return length;
   }

   /**
    * Month and day come from positions 8-9 and 10-11 for 15 characters, or 10-11 and 12-13 for 18.
    * The month must be 1 to 12, and the day 1 to that month's length, using the 29-day February
    * table in leap years. For example, month 02 with day 29 fails in a non-leap year because 29 >
    * 28. It parses without guarding, so it needs a valid length and all digits, which validate()
    * checks first.
    */
   public final boolean isBirthDateValid() {
      int[] daysOfMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
      int[] daysOfMonthLeap = new int[]{31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
      int month;
      if(this.isFifteenDigit()) {
         month = Integer.parseInt(this.idCardNum.substring(8, 10));
      } else {
         month = Integer.parseInt(this.idCardNum.substring(10, 12));
      }

      int day;
      if(this.isFifteenDigit()) {
         day = Integer.parseInt(this.idCardNum.substring(10, 12));
      } else {
         day = Integer.parseInt(this.idCardNum.substring(12, 14));
      }

      if(month <= 12 && month > 0) {
         if(this.isLeapYear()) {
            if(day > daysOfMonthLeap[month - 1] || day <= 0) {
               return false;
            }
         } else if(day > daysOfMonth[month - 1] || day <= 0) {
            return false;
         }

         return true;
      }

      return false;
   }

   /**
    * The sequence is positions 12-14 of a 15-character number or 14-16 of an 18-character one,
    * just before the check character.
    */
   public String getSequenceCode() {
      if(this.validate() != 0) {
         return "";
      } else {
         String sequence;
         if(this.getNumberLength() == 15) {
            sequence = this.idCardNum.substring(12, 15);
         } else {
            sequence = this.idCardNum.substring(14, 17);
         }

         return sequence;
      }
   }

   public boolean isEighteenDigit() {
      return this.getNumberLength() == 18;
   }

   public String getIdCardNum() {
      return this.idCardNum;
   }

   public String getBirthDate() {
      String birthDate;
      if(this.validate() != 0) {
         birthDate = "";
      } else if(this.getNumberLength() == 15) {
         birthDate = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.idCardNum.substring(6, 12);
      } else {
         birthDate = this.idCardNum.substring(6, 14);
      }

      return birthDate;
   }

   /**
    * Only 15 or 18 characters can pass. Bytes come from the default charset and are compared
    * against 48 to 57, the ASCII digits.
    */
   public final boolean hasValidDigits() {
      boolean valid = false;
      if(this.isLengthValid()) {
         byte[] bytes = this.idCardNum.getBytes();
         boolean allDigits = true;
         if(this.isFifteenDigit()) {
            for(int i = 0; i < bytes.length; ++i) {
               byte b = bytes[i];
               if(b < 48 || b > 57) {
                  allDigits = false;
                  break;
               }
            }
         }

         if(this.isEighteenDigit()) {
            // every character must be a digit, only the last one may also be 'X'
            for(int i = 0; i < bytes.length; ++i) {
               byte b = bytes[i];
               if((b < 48 || b > 57) && (i != 17 || b != 88)) {
                  return false;
               }
            }
         }

         // The 18-character loop returns false directly, so reaching this line with 18 characters
         // means the loop passed and allDigits is still true.
         valid = allDigits;
      }

      return valid;
   }

   /**
    * Gregorian rule: a year is leap if divisible by 4 but not by 100, or if divisible by 400; 2000
    * is leap and 1900 is not. For 15 characters the year is a fixed prefix plus positions 6-7.
    */
   public final boolean isLeapYear() {
      String year;
      if(this.isFifteenDigit()) {
         year = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.idCardNum.substring(6, 8);
      } else {
         year = this.idCardNum.substring(6, 10);
      }

      int yearValue = Integer.parseInt(year);
      return yearValue % 4 == 0 && yearValue % 100 != 0 || yearValue % 400 == 0;
   }

   /**
    * Order matters: each later check parses or indexes characters that only the earlier checks
    * guarantee. Running isBirthDateValid before hasValidDigits could throw NumberFormatException
    * instead of returning a code.
    */
   public int validate() {
      if(this.isEmpty()) {
         this.errorCode = ERROR_EMPTY;
         return this.errorCode;
      }

      if(!this.isLengthValid()) {
         this.errorCode = ERROR_LENGTH;
         return this.errorCode;
      }

      if(!this.hasValidDigits()) {
         this.errorCode = ERROR_CHECK_CODE;
         return this.errorCode;
      }

      if(!this.isBirthDateValid()) {
         this.errorCode = ERROR_BIRTHDAY;
         return this.errorCode;
      }

      // Only 18-character numbers carry a check character; a 15-character number passes once its
      // date is valid.
      if(this.isEighteenDigit() && !this.getLastChar().equals(this.getCalculatedCheckCode())) {
         this.errorCode = ERROR_GENDER_MISMATCH;
         return this.errorCode;
      }

      return 0;
   }

   /**
    * Returns the final character, swapping one fixed string for another before it is compared with
    * getCalculatedCheckCode's table.
    */
   public String getLastChar() {
      if(!this.isLengthValid()) {
         return "";
      } else {
         String lastChar = this.idCardNum.substring(this.idCardNum.length() - 1);
         String result = lastChar;
         if(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").equals(lastChar)) {
            result = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
         }

         return result;
      }
   }

   /**
    * Uses the same weighted sum as calculateCheckCode but on the instance number, and returns an
    * empty string for an invalid length. A 15-character number gets the fixed insert first so that
    * 17 characters are available.
    */
   public final String getCalculatedCheckCode() {
      if(!this.isLengthValid()) {
         return "";
      } else {
         String number;
         if(this.isEighteenDigit()) {
            number = this.idCardNum;
         } else {
            number = this.idCardNum.substring(0, 6) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.idCardNum.substring(6);
         }

         String[] checkCodes = new String[]{StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")};
         int[] weights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
         int sum = 0;

         for(int i = 0; i < 17; ++i) {
            sum += Integer.parseInt(number.substring(i, i + 1)) * weights[i];
         }

         return checkCodes[sum % 11];
      }
   }
}
