/*
 * Static helpers that turn a Base64 string into bytes and bytes into a UTF-8 String, which is null
 * if conversion fails; execute does nothing.
 */
package unnamed;

public final class Base64Util implements MenuAction {

    public void execute() {
    }

    public static String decodeUtf8(byte bytes[]) {
        String s = null;
        try {
            s = new String(bytes, "UTF-8");
        } catch (Exception exception) { }
        return s;
    }

    public static byte[] decodeBase64(String s) {
        // The first character is dropped before decoding, so the remaining length must be a
        // multiple of four.
        String s1 = s.substring(1, s.length());
        int padding = 0;
        for(int i = s1.length() - 1; s1.charAt(i) == '='; i--)
            padding++;

        // Four characters carry three bytes; for example eight characters with one '=' give
        // 8*6/8-1 = 5 bytes.
        byte abyte0[] = new byte[(s1.length() * 6) / 8 - padding];
        int j = 0;
        for(int k = 0; k < s1.length(); k += 4) {
            int l = (base64Value(s1.charAt(k)) << 18) + (base64Value(s1.charAt(k + 1)) << 12) + (base64Value(s1.charAt(k + 2)) << 6) + base64Value(s1.charAt(k + 3));

            // The bound on the array length keeps the padded last group from writing past the end.
            for(int i1 = 0; i1 < 3 && j + i1 < abyte0.length; i1++)
                abyte0[j + i1] = (byte)(l >> 8 * (2 - i1));

            j += 3;
        }

        return abyte0;
    }

    private static int base64Value(char c) {
        if(c >= 'A' && c <= 'Z')
            return c - 65;
        if(c >= 'a' && c <= 'z')
            return (c - 97) + 26;
        if(c >= '0' && c <= '9')
            return (c - 48) + 52;
        if(c == '+')
            return 62;
        if(c == '/')
            return 63;
        return c != '=' ? -1 : 0;
    }
}
