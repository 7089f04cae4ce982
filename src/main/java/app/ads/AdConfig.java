package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig
{
    private static AdsListener adsListener;
    static RelativeLayout bannerLayout;
    public static boolean trackImpressions;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    static ArrayList<AdSlot> adSlots;
    static boolean hasDefaultConfig;
    static boolean initialized;

    // Builds the table of encoded strings used by decrypt()
    static
    {
        String[] table = new String[34];
        int count = 0;
        String data = "y\u00e7\u0006E\u00dc|\u00f5\u009bC j\u0002qm\u0001NC\u0008\u0012\u00dc\u00c9\u00b3\u009a\u00e7\u00f85\u00d1\u00a8`\u00d2\u00ff]\u0007\u001b\u00f7\u0081\u0010;!\u0010v\u0004\u0006\u000e\u009d\u0019[\u00ee\u00df\u000cs\u0081\u00c8Lk=\u00a3M8\u0010c\u009b\u0007\u00e8\u00c6\u000b\u00bb\u00b53Y\u0006T\u0092v\u00ba\u0003\u00e3\u0008\u00c7\u0098/e\u0092A+%\u00065\u0087\u00c9\u001b\u00fe\u0099\u0017\u00a2\u00b6k\u00fd#\u009a\u0007\u00d7\u00a2\u008b\u00ca:X\u0080\u001f!)\u00ae\u00f9\u000e\u00eah'\u000c\u00dfJ]5\u00d9\u0012\u00f5\u00a8\u00f2\u00ac:\u000c\u0009\u00c2\u0090\u00fen\u00bape\u00d9\u00e2\u0015\u00f7\u00b16\u008b\u00f9\u000feJ\u00b6\u0091#\u00f1z5\u00d5\u0097mq\u00d4\u00dex\n\u00a5\u008agMEP\u00a3\u0097\u000b\u00d5\u0015_\u0089#\u008c[\u00ef1V<\u0012r\u0081P;\u0090V\u00c5I\u00c1\u00d9\u00da";
        int dataLength = "y\u00e7\u0006E\u00dc|\u00f5\u009bC j\u0002qm\u0001NC\u0008\u0012\u00dc\u00c9\u00b3\u009a\u00e7\u00f85\u00d1\u00a8`\u00d2\u00ff]\u0007\u001b\u00f7\u0081\u0010;!\u0010v\u0004\u0006\u000e\u009d\u0019[\u00ee\u00df\u000cs\u0081\u00c8Lk=\u00a3M8\u0010c\u009b\u0007\u00e8\u00c6\u000b\u00bb\u00b53Y\u0006T\u0092v\u00ba\u0003\u00e3\u0008\u00c7\u0098/e\u0092A+%\u00065\u0087\u00c9\u001b\u00fe\u0099\u0017\u00a2\u00b6k\u00fd#\u009a\u0007\u00d7\u00a2\u008b\u00ca:X\u0080\u001f!)\u00ae\u00f9\u000e\u00eah'\u000c\u00dfJ]5\u00d9\u0012\u00f5\u00a8\u00f2\u00ac:\u000c\u0009\u00c2\u0090\u00fen\u00bape\u00d9\u00e2\u0015\u00f7\u00b16\u008b\u00f9\u000feJ\u00b6\u0091#\u00f1z5\u00d5\u0097mq\u00d4\u00dex\n\u00a5\u008agMEP\u00a3\u0097\u000b\u00d5\u0015_\u0089#\u008c[\u00ef1V<\u0012r\u0081P;\u0090V\u00c5I\u00c1\u00d9\u00da"
                .length();
        char chunkLength = '\u0002';
        int end = -1;
        outer: while (true)
        {
            int start = end + 1;
            String chunk = data.substring(start, start + chunkLength);
            int stage = -1;
            int tableIndex = count;
            while (true)
            {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int position = 0;
                int unmasked;
                if (charCount <= 1)
                    unmasked = 0;
                else
                    unmasked = 1;
                while (true)
                {
                    if (unmasked != 0)
                    {
                        if (charCount <= position)
                        {
                            String value = new String(chars).intern();
                            int next;
                            switch (stage)
                            {
                                case 0:
                                    count = tableIndex + 1;
                                    table[tableIndex] = value;
                                    next = start + chunkLength;
                                    if (next < dataLength)
                                    {
                                        chunkLength = data.charAt(next);
                                        break;
                                    }
                                    encodedStrings = table;
                                    decodedStrings = new String[34];
                                    adSlots = new ArrayList<>();
                                    hasDefaultConfig = false;
                                    initialized = false;
                                    break outer;
                                default:
                                    count = tableIndex + 1;
                                    table[tableIndex] = value;
                                    end = start + chunkLength;
                                    if (end < dataLength)
                                    {
                                        chunkLength = data.charAt(end);
                                        continue outer;
                                    }
                                    data = "[\nTi\u00c1v\u00b0\u00f2\u00ce\u00a7\u00f65v\u008c\u0018*\u009c\u00cb\u009a\u00a6\u0012\u0011d*Q\u00e5\u0009\u0005\u0088k\u00c2\u00cb[\u000cE\u00a0\u000eM\u0094\u0010\u0083\u0010\u00fe\u000b\u0000 \u00c5\"\u00a2\u009c\u00f2\u0003sR\u00b9(\u0004gE\u00baK\u0015\u00dd\u008c\u0087\u00bc\u00dft\u0098Oj1\u00b8\u00e5\u0009\u00b7\u00bb\u00c7\u00a0{m\u009fO!\u00d7\u0003\u00c6M\u00f7J\u009d\u0088\u00ca\u00c3\u00bb\u00f0\u0089\u0012\u0001\u00c3SDBn\u00e2\u00cf\u00f1\u00a9\u008eulL\u0080R\u00fa\u0014\u00f6\u0008\u0011\u008f\u008a\u00fc\u00d2EG>\u0009mn^.\u001c6JT\u00e4\r\u00c1J\u00de:\u00ba^\u00ad\u00d7S,\u00a7,\u00ed\u0008\u00dc\u00c9LK\u00f0\u001c\u00af\u0007\u0017\u0003\u00b5_\u009d\u00a5\u0096\u00d7V\u00b8\u00bb\u0089<0@\u00129\u0088\u00ad\u00cdnld\u00f7\u000b\u00bfr# p\u00f9P[\u00c5\u00e8\u00de\u000e\u00ee\u00dcH\u00d1\u0084|S$\u00bc\\\u007fF[a\u0013jcrD\u0005\u0080a\u0012\u0088\u0012\u00a1\u0002\u0089\u00a2<\u008fm\u00af\u0004\u0018Ur\r\u00ca\u0006O=a\u00a0\u0097\\\u0013\u00ae\u001c_k8~\u00ae\u00e5\u00dd\u008c\u00bd\u00ab\u0005\u00e9\u00d5\u00f3\u00e4\u00d7\u0002\u00cf(\n\u00d4\u0010Nl\u00ddp\u00e1{{\u00ce\u0004\u000f\u00e2+\u00b1";
                                    dataLength = "[\nTi\u00c1v\u00b0\u00f2\u00ce\u00a7\u00f65v\u008c\u0018*\u009c\u00cb\u009a\u00a6\u0012\u0011d*Q\u00e5\u0009\u0005\u0088k\u00c2\u00cb[\u000cE\u00a0\u000eM\u0094\u0010\u0083\u0010\u00fe\u000b\u0000 \u00c5\"\u00a2\u009c\u00f2\u0003sR\u00b9(\u0004gE\u00baK\u0015\u00dd\u008c\u0087\u00bc\u00dft\u0098Oj1\u00b8\u00e5\u0009\u00b7\u00bb\u00c7\u00a0{m\u009fO!\u00d7\u0003\u00c6M\u00f7J\u009d\u0088\u00ca\u00c3\u00bb\u00f0\u0089\u0012\u0001\u00c3SDBn\u00e2\u00cf\u00f1\u00a9\u008eulL\u0080R\u00fa\u0014\u00f6\u0008\u0011\u008f\u008a\u00fc\u00d2EG>\u0009mn^.\u001c6JT\u00e4\r\u00c1J\u00de:\u00ba^\u00ad\u00d7S,\u00a7,\u00ed\u0008\u00dc\u00c9LK\u00f0\u001c\u00af\u0007\u0017\u0003\u00b5_\u009d\u00a5\u0096\u00d7V\u00b8\u00bb\u0089<0@\u00129\u0088\u00ad\u00cdnld\u00f7\u000b\u00bfr# p\u00f9P[\u00c5\u00e8\u00de\u000e\u00ee\u00dcH\u00d1\u0084|S$\u00bc\\\u007fF[a\u0013jcrD\u0005\u0080a\u0012\u0088\u0012\u00a1\u0002\u0089\u00a2<\u008fm\u00af\u0004\u0018Ur\r\u00ca\u0006O=a\u00a0\u0097\\\u0013\u00ae\u001c_k8~\u00ae\u00e5\u00dd\u008c\u00bd\u00ab\u0005\u00e9\u00d5\u00f3\u00e4\u00d7\u0002\u00cf(\n\u00d4\u0010Nl\u00ddp\u00e1{{\u00ce\u0004\u000f\u00e2+\u00b1"
                                            .length();
                                    chunkLength = '\u000e';
                                    next = -1;
                                    break;
                            }
                            start = next + 1;
                            chunk = data.substring(start, start + chunkLength);
                            stage = 0;
                            tableIndex = count;
                            break;
                        }
                        unmasked = 0;
                        continue;
                    }
                    int target = position;
                    while (true)
                    {
                        char original = chars[target];
                        int mask;
                        switch (position % 7)
                        {
                            case 0:
                                mask = 78;
                                break;
                            case 1:
                                mask = 31;
                                break;
                            case 2:
                                mask = 81;
                                break;
                            case 3:
                                mask = 40;
                                break;
                            case 4:
                                mask = 33;
                                break;
                            case 5:
                                mask = 96;
                                break;
                            default:
                                mask = 100;
                                break;
                        }
                        chars[target] = (char) (mask ^ original);
                        position++;
                        if (charCount != 0)
                        {
                            unmasked = 1;
                            break;
                        }
                        target = charCount;
                    }
                }
            }
        }
    }

    // Decodes one entry of the string table and caches the result
    private static String decrypt(int id, int seed)
    {
        int index = 0xffff & (id ^ 0xfffff71b);
        if (decodedStrings[index] == null)
        {
            char[] chars = encodedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff)
            {
                case 0: shift = 71; break;
                case 1: shift = 15; break;
                case 2: shift = 204; break;
                case 3: shift = 215; break;
                case 4: shift = 195; break;
                case 5: shift = 22; break;
                case 6: shift = 60; break;
                case 7: shift = 240; break;
                case 8: shift = 167; break;
                case 9: shift = 113; break;
                case 10: shift = 190; break;
                case 11: shift = 122; break;
                case 12: shift = 68; break;
                case 13: shift = 226; break;
                case 14: shift = 151; break;
                case 15: shift = 118; break;
                case 16: shift = 76; break;
                case 17: shift = 9; break;
                case 18: shift = 176; break;
                case 19: shift = 218; break;
                case 20: shift = 191; break;
                case 21: shift = 152; break;
                case 22: shift = 93; break;
                case 23: shift = 101; break;
                case 24: shift = 105; break;
                case 25: shift = 91; break;
                case 26: shift = 128; break;
                case 27: shift = 44; break;
                case 28: shift = 236; break;
                case 29: shift = 108; break;
                case 30: shift = 31; break;
                case 31: shift = 100; break;
                case 32: shift = 185; break;
                case 33: shift = 47; break;
                case 34: shift = 107; break;
                case 35: shift = 181; break;
                case 36: shift = 127; break;
                case 37: shift = 45; break;
                case 38: shift = 34; break;
                case 39: shift = 163; break;
                case 40: shift = 219; break;
                case 41: shift = 3; break;
                case 42: shift = 51; break;
                case 43: shift = 254; break;
                case 44: shift = 180; break;
                case 45: shift = 237; break;
                case 46: shift = 115; break;
                case 47: shift = 197; break;
                case 48: shift = 74; break;
                case 49: shift = 77; break;
                case 50: shift = 245; break;
                case 51: shift = 41; break;
                case 52: shift = 223; break;
                case 53: shift = 29; break;
                case 54: shift = 211; break;
                case 55: shift = 159; break;
                case 56: shift = 141; break;
                case 57: shift = 187; break;
                case 58: shift = 252; break;
                case 59: shift = 160; break;
                case 60: shift = 117; break;
                case 61: shift = 84; break;
                case 62: shift = 120; break;
                case 63: shift = 221; break;
                case 64: shift = 205; break;
                case 65: shift = 225; break;
                case 66: shift = 200; break;
                case 67: shift = 177; break;
                case 68: shift = 241; break;
                case 69: shift = 242; break;
                case 70: shift = 72; break;
                case 71: shift = 104; break;
                case 72: shift = 73; break;
                case 73: shift = 251; break;
                case 74: shift = 106; break;
                case 75: shift = 154; break;
                case 76: shift = 55; break;
                case 77: shift = 150; break;
                case 78: shift = 233; break;
                case 79: shift = 156; break;
                case 80: shift = 92; break;
                case 81: shift = 143; break;
                case 82: shift = 142; break;
                case 83: shift = 64; break;
                case 84: shift = 137; break;
                case 85: shift = 38; break;
                case 86: shift = 79; break;
                case 87: shift = 80; break;
                case 88: shift = 164; break;
                case 89: shift = 133; break;
                case 90: shift = 149; break;
                case 91: shift = 131; break;
                case 92: shift = 135; break;
                case 93: shift = 26; break;
                case 94: shift = 192; break;
                case 95: shift = 23; break;
                case 96: shift = 145; break;
                case 97: shift = 37; break;
                case 98: shift = 35; break;
                case 99: shift = 155; break;
                case 100: shift = 250; break;
                case 101: shift = 109; break;
                case 102: shift = 253; break;
                case 103: shift = 111; break;
                case 104: shift = 96; break;
                case 105: shift = 40; break;
                case 106: shift = 146; break;
                case 107: shift = 174; break;
                case 108: shift = 206; break;
                case 109: shift = 224; break;
                case 110: shift = 78; break;
                case 111: shift = 246; break;
                case 112: shift = 189; break;
                case 113: shift = 170; break;
                case 114: shift = 4; break;
                case 115: shift = 175; break;
                case 116: shift = 85; break;
                case 117: shift = 83; break;
                case 118: shift = 19; break;
                case 119: shift = 28; break;
                case 120: shift = 199; break;
                case 121: shift = 139; break;
                case 122: shift = 94; break;
                case 123: shift = 210; break;
                case 124: shift = 82; break;
                case 125: shift = 213; break;
                case 126: shift = 62; break;
                case 127: shift = 124; break;
                case 128: shift = 171; break;
                case 129: shift = 220; break;
                case 130: shift = 138; break;
                case 131: shift = 54; break;
                case 132: shift = 136; break;
                case 133: shift = 144; break;
                case 134: shift = 227; break;
                case 135: shift = 239; break;
                case 136: shift = 129; break;
                case 137: shift = 2; break;
                case 138: shift = 12; break;
                case 139: shift = 6; break;
                case 140: shift = 248; break;
                case 141: shift = 89; break;
                case 142: shift = 21; break;
                case 143: shift = 32; break;
                case 144: shift = 70; break;
                case 145: shift = 99; break;
                case 146: shift = 193; break;
                case 147: shift = 119; break;
                case 148: shift = 8; break;
                case 149: shift = 202; break;
                case 150: shift = 49; break;
                case 151: shift = 59; break;
                case 152: shift = 98; break;
                case 153: shift = 33; break;
                case 154: shift = 212; break;
                case 155: shift = 162; break;
                case 156: shift = 179; break;
                case 157: shift = 95; break;
                case 158: shift = 11; break;
                case 159: shift = 208; break;
                case 160: shift = 230; break;
                case 161: shift = 13; break;
                case 162: shift = 52; break;
                case 163: shift = 235; break;
                case 164: shift = 5; break;
                case 165: shift = 61; break;
                case 166: shift = 173; break;
                case 167: shift = 203; break;
                case 168: shift = 42; break;
                case 169: shift = 158; break;
                case 170: shift = 157; break;
                case 171: shift = 217; break;
                case 172: shift = 46; break;
                case 173: shift = 63; break;
                case 174: shift = 234; break;
                case 175: shift = 249; break;
                case 176: shift = 232; break;
                case 177: shift = 125; break;
                case 178: shift = 134; break;
                case 179: shift = 198; break;
                case 180: shift = 123; break;
                case 181: shift = 132; break;
                case 182: shift = 90; break;
                case 183: shift = 247; break;
                case 184: shift = 0; break;
                case 185: shift = 58; break;
                case 186: shift = 103; break;
                case 187: shift = 188; break;
                case 188: shift = 147; break;
                case 189: shift = 30; break;
                case 190: shift = 69; break;
                case 191: shift = 116; break;
                case 192: shift = 194; break;
                case 193: shift = 178; break;
                case 194: shift = 229; break;
                case 195: shift = 86; break;
                case 196: shift = 238; break;
                case 197: shift = 110; break;
                case 198: shift = 209; break;
                case 199: shift = 165; break;
                case 200: shift = 102; break;
                case 201: shift = 39; break;
                case 202: shift = 81; break;
                case 203: shift = 228; break;
                case 204: shift = 140; break;
                case 205: shift = 20; break;
                case 206: shift = 43; break;
                case 207: shift = 244; break;
                case 208: shift = 27; break;
                case 209: shift = 216; break;
                case 210: shift = 148; break;
                case 211: shift = 207; break;
                case 212: shift = 10; break;
                case 213: shift = 222; break;
                case 214: shift = 75; break;
                case 215: shift = 65; break;
                case 216: shift = 172; break;
                case 217: shift = 88; break;
                case 218: shift = 87; break;
                case 219: shift = 56; break;
                case 220: shift = 196; break;
                case 221: shift = 18; break;
                case 222: shift = 67; break;
                case 223: shift = 182; break;
                case 224: shift = 25; break;
                case 225: shift = 53; break;
                case 226: shift = 48; break;
                case 227: shift = 24; break;
                case 228: shift = 255; break;
                case 229: shift = 166; break;
                case 230: shift = 168; break;
                case 231: shift = 114; break;
                case 232: shift = 183; break;
                case 233: shift = 201; break;
                case 234: shift = 36; break;
                case 235: shift = 57; break;
                case 236: shift = 14; break;
                case 237: shift = 126; break;
                case 238: shift = 7; break;
                case 239: shift = 214; break;
                case 240: shift = 153; break;
                case 241: shift = 169; break;
                case 242: shift = 17; break;
                case 243: shift = 130; break;
                case 244: shift = 16; break;
                case 245: shift = 186; break;
                case 246: shift = 161; break;
                case 247: shift = 112; break;
                case 248: shift = 243; break;
                case 249: shift = 50; break;
                case 250: shift = 184; break;
                case 251: shift = 231; break;
                case 252: shift = 121; break;
                case 253: shift = 97; break;
                case 254: shift = 1; break;
                default: shift = 66; break;
            }
            int evenKey = (seed & 0xff) - shift;
            if (evenKey < 0)
                evenKey += 256;
            int oddKey = ((0xffff & seed) >>> 8) - shift;
            if (oddKey < 0)
                oddKey += 256;
            for (int i = 0; i < chars.length; i++)
            {
                char ch = chars[i];
                if (i % 2 == 0)
                {
                    chars[i] = (char) (ch ^ evenKey);
                    evenKey = ((evenKey << 5 | evenKey >>> 3) ^ chars[i]) & 0xff;
                }
                else
                {
                    chars[i] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    private static JSONObject readConfigFor(String slot, Context context)
    {
        String primaryId,primaryNetwork;
        int interval,priority,replaySpeed,replayWait,minSuccessChecks,maxRestarts;
        JSONObject json;
        SharedPreferences sp;

        if(!context.getSharedPreferences(decrypt(-2288, -7195)+slot,Context.MODE_PRIVATE).getString(decrypt(-2300, 12228),"").equalsIgnoreCase(""))
            sp= context.getSharedPreferences(decrypt(-2288, -7195)+slot,Context.MODE_PRIVATE);
        else
            sp= context.getSharedPreferences(decrypt(-2273, 20144),Context.MODE_PRIVATE);

        primaryId= sp.getString(decrypt(-2300, 12228),"");
        primaryNetwork= sp.getString(decrypt(-2295, 15946),"");
        priority= sp.getInt(decrypt(-2246, 32020),1);
        interval= sp.getInt(decrypt(-2290, 5453),1);
        replaySpeed= sp.getInt(decrypt(-2303, -20180),0);
        replayWait= sp.getInt(decrypt(-2245, 16060),0);
        minSuccessChecks= sp.getInt(decrypt(-2292, 16412),0);
        maxRestarts= sp.getInt(decrypt(-2276, -6915),0);

        json =new JSONObject();
        try
        {
            json.put(slot, new JSONObject().put(decrypt(-2300, 12228), primaryId)
                    .put(decrypt(-2295, 15946), primaryNetwork)
                    .put(decrypt(-2246, 32020), priority)
                    .put(decrypt(-2290, 5453), interval)
                    .put(decrypt(-2278, 8435), new JSONObject()
                            .put(decrypt(-2274, 26991), new JSONObject()
                                    .put(decrypt(-2292, 16412), minSuccessChecks)
                                    .put(decrypt(-2276, -6915), maxRestarts)
                                    .put(decrypt(-2303, -20180), replaySpeed)
                                    .put(decrypt(-2245, 16060), replayWait))));

            if (!context.getSharedPreferences(decrypt(-2287, -27565),Context.MODE_PRIVATE).getString(decrypt(-2300, 12228),"").equalsIgnoreCase(""))
                json.put(decrypt(-2274, 26991), readDefaultConfig(context));

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    public static void loadAds(String slotId, final Activity context)
    {
        AdGlobals.log(decrypt(-2296, 29526) +slotId);
        boolean found = false;
        JSONObject jsonSlots=null,slotAds,json=null,defaultJson=null;
        int interval=0,priority = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        try
        {
            String slotResponse=new String(Base64.decode(sharedPreferences.getString(decrypt(-2301, 29857),"").getBytes(),Base64.CRLF));
            if(AdJsonUtil.isValidJson(slotResponse))
            {
                JSONObject ads= new JSONObject(slotResponse);
                if(ads.has(AdStrings.get(AdStrings.ADS_KEY)))
                    jsonSlots =(JSONObject) ads.get(AdStrings.get(AdStrings.ADS_KEY));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            jsonSlots=null;
            if(adsListener!=null)
                adsListener.onError(slotId, decrypt(-2293, -6361));
        }
        if (jsonSlots==null)
            jsonSlots=readConfigFor(slotId,context);

        try
        {
            Iterator<String> slotsIter = jsonSlots.keys();
            while (slotsIter.hasNext())
            {
                String slot = slotsIter.next();
                if (jsonSlots.get(slot) instanceof JSONObject)
                {
                    slotAds =(JSONObject)jsonSlots.get(slot);
                    if(slot.equalsIgnoreCase(decrypt(-2274, 26991)))
                        hasDefaultConfig =true;
                    if(!slot.equalsIgnoreCase(slotId))
                    {
                        if(slot.equalsIgnoreCase(decrypt(-2274, 26991)))
                            defaultJson = slotAds;
                        continue;
                    }
                    priority = AdJsonUtil.getInt(slotAds, AdStrings.get(AdStrings.PRIORITY_KEY),1);
                    interval = AdJsonUtil.getInt(slotAds, AdStrings.get(AdStrings.INTERVAL_KEY),1);
                    json = slotAds;
                    json.put(AdStrings.get(AdStrings.TYPE_KEY),slot);
                    found = true;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if(adsListener!=null)
                adsListener.onError(slotId, decrypt(-2294, 30104));
        }
        if(!found&& adsListener!=null)
            adsListener.onError(slotId,decrypt(-2299, 29119)+slotId+decrypt(-2282, 13316));

        int sessionCount = sharedPreferences.getInt(AdStrings.get(AdStrings.PREF_COUNTER_KEY)+ slotId,0);
        sessionCount++;
        sharedPreferences.edit().putInt(AdStrings.get(AdStrings.PREF_COUNTER_KEY)+ slotId,sessionCount).commit();

        if(shouldShow(slotId,priority,interval,context))
        {
            for (int i = 0; i< adSlots.size(); i++)
            {
                if(adSlots.get(i).getId().equalsIgnoreCase(slotId))
                {
                    adSlots.get(i).getLoader().configure(json,context,false);
                    adSlots.get(i).getLoader().setDefaultConfig(defaultJson);
                    AdLoader.setListener(adsListener);
                    if(!TextUtils.isEmpty(adSlots.get(i).getLoader().getPrimaryId())&&!TextUtils.isEmpty(adSlots.get(i).getLoader().getSecondaryId()))
                    {
                        adSlots.get(i).getLoader().setFallback(false);
                        adSlots.get(i).getLoader().loadAds(context);
                        return;
                    }
                    else
                    {

                        if(adsListener!=null)
                            adsListener.onError(adSlots.get(i).getLoader().getSlotId(),decrypt(-2297, -27927)+adSlots.get(i).getLoader().getSlotId());
                        return;
                    }
                }
            }
            AdLoader ad =new AdLoader(json, context,adsListener);
            ad.setDefaultConfig(defaultJson);
            ad.setSlot(slotId);
            if(!TextUtils.isEmpty(ad.getPrimaryId())&&!TextUtils.isEmpty(ad.getSecondaryId()))
            {
                ad.loadAds(context);
            }
            else
            {
                if(adsListener!=null)
                    adsListener.onError(ad.getSlotId(),decrypt(-2297, -27927)+ad.getSlotId());
            }

            adSlots.add(new AdSlot(ad,slotId));
            return;
        }

        if(adsListener!=null)
            adsListener.onError(slotId,decrypt(-2283, 1611)+slotId);
    }

    public static void loadAndShowAds(String slotId, final Activity context)
    {
        AdGlobals.log(decrypt(-2289, -27402) + slotId);
        boolean found = false;
        int interval=0,priority = 0;
        JSONObject jsonSlots=null,slotAds,json=null,defaultJson= null;

        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        try
        {
            String slotResponse=new String(Base64.decode(sharedPreferences.getString(decrypt(-2301, 29857),"").getBytes(),Base64.CRLF));
            if(AdJsonUtil.isValidJson(slotResponse))
            {
                JSONObject ads= new JSONObject(slotResponse);
                if(ads.has(AdStrings.get(AdStrings.ADS_KEY)))
                    jsonSlots =(JSONObject) ads.get(AdStrings.get(AdStrings.ADS_KEY));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            jsonSlots=null;
            if(adsListener!=null)
                adsListener.onError(slotId, decrypt(-2293, -6361));
        }
        if (jsonSlots==null)
        {
            jsonSlots=readConfigFor(slotId,context);
            AdGlobals.log(jsonSlots.toString());
        }
        try
        {
            Iterator<String> slotsIter = jsonSlots.keys();
            while (slotsIter.hasNext())
            {
                String slot = slotsIter.next();
                if (jsonSlots.get(slot) instanceof JSONObject)
                {
                    slotAds =(JSONObject)jsonSlots.get(slot);
                    if(slot.equalsIgnoreCase(decrypt(-2274, 26991)))
                        hasDefaultConfig = true;
                    if(!slot.equalsIgnoreCase(slotId))
                    {
                        if(slot.equalsIgnoreCase(decrypt(-2274, 26991)))
                            defaultJson = slotAds;
                        continue;
                    }
                    priority = AdJsonUtil.getInt(slotAds, AdStrings.get(AdStrings.PRIORITY_KEY),1);
                    interval = AdJsonUtil.getInt(slotAds, AdStrings.get(AdStrings.INTERVAL_KEY),1);
                    json = slotAds;
                    json.put(AdStrings.get(AdStrings.TYPE_KEY),slot);
                    found = true;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if(adsListener!=null)
                adsListener.onError(slotId, decrypt(-2294, 30104));
        }
        if(!found)
        {
            if(adsListener!=null)
                adsListener.onError(slotId,decrypt(-2299, 29119)+slotId+decrypt(-2282, 13316));
        }

        int sessionCount = sharedPreferences.getInt(AdStrings.get(AdStrings.PREF_COUNTER_KEY)+ slotId,0);
        sessionCount++;
        sharedPreferences.edit().putInt(AdStrings.get(AdStrings.PREF_COUNTER_KEY)+ slotId,sessionCount).commit();

        if(!shouldShow(slotId,priority,interval,context))
        {
            if(adsListener!=null)
                adsListener.onError(slotId,decrypt(-2281, -220)+slotId);
            return;
        }
        AdLoader ad =new AdLoader(json, context,adsListener);
        ad.setDefaultConfig(defaultJson);
        ad.setSlot(slotId);
        if(!TextUtils.isEmpty(ad.getPrimaryId())&&!TextUtils.isEmpty(ad.getSecondaryId()))
        {
            ad.setFallback(false);
            ad.showAds(context);
        }
        else
        {
            if(adsListener!=null)
                adsListener.onError(ad.getSlotId(),decrypt(-2297, -27927)+ad.getSlotId());
        }
    }

    public static void showAds(String slotId, final Activity context)
    {
        AdGlobals.log(decrypt(-2298, 19319) + slotId);
        JSONObject jsonSlots=null,slotAds,defaultJson= null;
        int interval=0,priority = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        try
        {
            String slotResponse=new String(Base64.decode(sharedPreferences.getString(decrypt(-2301, 29857),"").getBytes(),Base64.CRLF));
            if(AdJsonUtil.isValidJson(slotResponse))
            {
                JSONObject ads= new JSONObject(slotResponse);
                if(ads.has(AdStrings.get(AdStrings.ADS_KEY)))
                    jsonSlots =(JSONObject) ads.get(AdStrings.get(AdStrings.ADS_KEY));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            jsonSlots=null;
            if(adsListener!=null)
                adsListener.onError(slotId, decrypt(-2293, -6361));
        }
        if (jsonSlots==null)
            jsonSlots=readConfigFor(slotId,context);
        try
        {
            Iterator<String> slotsIter = jsonSlots.keys();
            while (slotsIter.hasNext())
            {
                String slot = slotsIter.next();
                if (jsonSlots.get(slot) instanceof JSONObject)
                {
                    slotAds =(JSONObject)jsonSlots.get(slot);
                    if(!slot.equalsIgnoreCase(slotId))
                    {
                        if(slot.equalsIgnoreCase(decrypt(-2274, 26991)))
                            defaultJson = slotAds;
                        continue;
                    }
                    priority = AdJsonUtil.getInt(slotAds, AdStrings.get(AdStrings.PRIORITY_KEY),1);
                    interval = AdJsonUtil.getInt(slotAds, AdStrings.get(AdStrings.INTERVAL_KEY),1);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if(adsListener!=null)
                adsListener.onError(slotId, decrypt(-2294, 30104));
        }
        if(!shouldShow(slotId,priority,interval,context))
            return;

        for (int i = 0; i< adSlots.size(); i++)
        {
            if(adSlots.get(i).getId().equalsIgnoreCase(slotId))
            {
                AdLoader ad = adSlots.get(i).getLoader();
                ad.setDefaultConfig(defaultJson);
                if(!TextUtils.isEmpty(ad.getPrimaryId())&&!TextUtils.isEmpty(ad.getSecondaryId()))
                {
                    ad.setFallback(false);
                    ad.showAds(context);
                }
                else
                {
                    if(adsListener!=null)
                        adsListener.onError(ad.getSlotId(),decrypt(-2297, -27927)+ad.getSlotId());
                }
            }
        }
    }

    private static boolean shouldShow(String id, int priority, int interval, Context context)
    {
        if(priority==0||interval==0)
            return false;
        SharedPreferences sharedPreferences= context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        int counter = sharedPreferences.getInt(AdStrings.get(AdStrings.PREF_COUNTER_KEY)+id,0);
        return !(counter < priority || (counter != priority && (counter - priority) % interval != 0));
    }

    public static void loadInterstitial(String network, final String id, final Context context)
    {
        if(!TextUtils.isEmpty(network))
        {
            if(network.equalsIgnoreCase(AdStrings.get(AdStrings.ADMOB)))
            {
                if(!TextUtils.isEmpty(id))
                {
                    final InterstitialAd interstitialAd = new InterstitialAd(context);
                    interstitialAd.setAdUnitId(id);

                    AdRequest adRequest = new AdRequest.Builder().build();

                    interstitialAd.loadAd(adRequest);

                    interstitialAd.setAdListener(new InterstitialListener(interstitialAd));
                }
            }
            else if(network.equalsIgnoreCase(AdStrings.get(AdStrings.OTHER_NETWORK)))
            {
                // nothing is loaded for this network
            }
            else if(network.equalsIgnoreCase(AdStrings.get(AdStrings.FACEBOOK)))
            {
                if(!TextUtils.isEmpty(id))
                {
                    final com.facebook.ads.InterstitialAd interstitialAd =new com.facebook.ads.InterstitialAd(context, id);
                    interstitialAd.setAdListener(new FacebookInterstitialListener(interstitialAd));
                    interstitialAd.loadAd();
                }
            }
        }
    }

    public static void onBackPress(Activity context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        String slotResponse = new String(Base64.decode(sharedPreferences.getString(decrypt(-2301, 29857),"").getBytes(),Base64.CRLF));
        try
        {
            if(AdJsonUtil.isValidJson(slotResponse))
            {
                JSONObject slotData = new JSONObject(slotResponse).getJSONObject(AdStrings.get(AdStrings.SLOT_KEY));
                String name = AdJsonUtil.getString(slotData, AdStrings.get(AdStrings.NAME_KEY), "");
                if(!TextUtils.isEmpty(name))
                    loadAndShowAds(name, context);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void showMessage(Activity context, String msg)
    {
        context.runOnUiThread(new ToastTask(context,msg));
    }

    static void displayBanner(Context context, int gravity)
    {
        showBannerFromPrefs(context, gravity);
    }

    public static void showBanner(Context context, int gravity)
    {
        JSONObject data=null,slotData;
        String id="",name="";
        SharedPreferences sharedPreferences=context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        try
        {
            String slotResponse=new String(Base64.decode(sharedPreferences.getString(decrypt(-2301, 29857),"").getBytes(),Base64.CRLF));
            if(AdJsonUtil.isValidJson(slotResponse))
            {
                JSONObject response = new JSONObject(slotResponse);
                if(response.has(AdStrings.get(AdStrings.ADS_KEY)))
                {
                    data =(JSONObject)response.get(AdStrings.get(AdStrings.ADS_KEY));
                }
                else
                    data=null;
            }
            else
                data=null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            data=null;
        }
        if(data!=null)
        {
            try
            {
                Iterator<String> keys = data.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    if(data.get(key) instanceof  JSONObject)
                    {
                        slotData =(JSONObject)data.get(key);
                        if(key.equalsIgnoreCase(decrypt(-2280, -20241)))
                        {
                            id = AdJsonUtil.getString(slotData,AdStrings.get(AdStrings.ID_KEY),"");
                            name = AdJsonUtil.getString(slotData,AdStrings.get(AdStrings.NAME_KEY),"");
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if(TextUtils.isEmpty(id)||TextUtils.isEmpty(name))
            {
                AdGlobals.log(decrypt(-2286, -11088));
                return;
            }
            System.out.println(decrypt(-2304, -29241) + id + decrypt(-2277, 30650) + name);

            int bannerGravity;
            switch (gravity%6)
            {
                case 0:
                    bannerGravity = Gravity.TOP|Gravity.LEFT;
                    break;
                case 2:
                    bannerGravity = Gravity.TOP|Gravity.RIGHT;
                    break;
                case 3:
                    bannerGravity = Gravity.BOTTOM|Gravity.RIGHT;
                    break;
                case 4:
                    bannerGravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    break;
                case 5:
                    bannerGravity = Gravity.BOTTOM|Gravity.LEFT;
                    break;
                default:
                    bannerGravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    break;
            }
            WindowManager.LayoutParams layoutParams;
            WindowManager windowManager = (WindowManager)context.getSystemService(decrypt(-2285, -15394));
            if(AdDebug.legacyWindowType)
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            else
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            layoutParams.gravity = bannerGravity;
            try
            {
                Handler handler=new Handler(Looper.getMainLooper());
                handler.post(new BannerShowTask(context,windowManager,id,name,layoutParams,gravity));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            AdGlobals.log(decrypt(-2284, 4851));
        }
    }

    private static void showBannerFromPrefs(Context context, int gravity)
    {
        AdGlobals.log(decrypt(-2279, -3609));
        String id="",name="";
        SharedPreferences sharedPreferences=context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE);
        JSONObject data=null,slotData;
        try
        {
            String slotResponse=new String(Base64.decode(sharedPreferences.getString(decrypt(-2301, 29857),"").getBytes(),Base64.CRLF));
            if(AdJsonUtil.isValidJson(slotResponse))
            {
                JSONObject response = new JSONObject(slotResponse);
                if(response.has(AdStrings.get(AdStrings.ADS_KEY)))
                {
                    data =(JSONObject)response.get(AdStrings.get(AdStrings.ADS_KEY));
                }
                else
                    data=null;
            }
            else
                data=null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            data=null;
        }
        if(data!=null)
        {
            try
            {
                Iterator<String> keys = data.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    if(data.get(key) instanceof JSONObject)
                    {
                        slotData = (JSONObject)data.get(key);
                        if(key.equalsIgnoreCase(decrypt(-2275, 27864)))
                        {
                            id =AdJsonUtil.getString(slotData,AdStrings.get(AdStrings.ID_KEY),"");
                            name = AdJsonUtil.getString(slotData,AdStrings.get(AdStrings.NAME_KEY),"");
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if(TextUtils.isEmpty(id)||TextUtils.isEmpty(name))
            {
                AdGlobals.log(decrypt(-2302, 23449));
                return;
            }
            System.out.println(decrypt(-2304, -29241) + id +decrypt(-2277, 30650)+ name);

            int bannerGravity;
            switch (gravity%6)
            {
                case 0:
                    bannerGravity = Gravity.TOP|Gravity.LEFT;
                    break;
                case 2:
                    bannerGravity = Gravity.TOP|Gravity.RIGHT;
                    break;
                case 3:
                    bannerGravity = Gravity.BOTTOM|Gravity.RIGHT;
                    break;
                case 4:
                    bannerGravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    break;
                case 5:
                    bannerGravity = Gravity.BOTTOM|Gravity.LEFT;
                    break;
                default:
                    bannerGravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    break;
            }
            WindowManager.LayoutParams layoutParams;
            WindowManager windowManager = (WindowManager)context.getSystemService(decrypt(-2285, -15394));
            if(AdDebug.legacyWindowType)
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            else
                layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            layoutParams.gravity = bannerGravity;
            try
            {
                Handler handler=new Handler(Looper.getMainLooper());
                handler.post(new WindowAddTask(context,windowManager,id,name,layoutParams));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            AdGlobals.log(decrypt(-2284, 4851));
        }
    }

    public static void hideBanner(Context context)
    {
        WindowManager windowManager = (WindowManager) context.getSystemService(decrypt(-2285, -15394));
        try{
            Handler handler=new Handler(Looper.getMainLooper());
            handler.post(new BannerHideTask(windowManager));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void addTestDevice(String deviceId)
    {
        AdSettings.addTestDevice(deviceId);
    }

    public static void setDefaultAds(Context context, String primaryId, String primaryNetwork, int priority, int interval, int replaySpeed, int replayWait, int minSuccessChecks, int maxRestarts)
    {
        SharedPreferences sharedPreferences=context.getSharedPreferences(decrypt(-2273, 20144),Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(decrypt(-2300, 12228),primaryId).commit();
        sharedPreferences.edit().putString(decrypt(-2295, 15946),primaryNetwork).commit();
        sharedPreferences.edit().putInt(decrypt(-2246, 32020),priority).commit();
        sharedPreferences.edit().putInt(decrypt(-2290, 5453),interval).commit();
        sharedPreferences.edit().putInt(decrypt(-2303, -20180),replaySpeed).commit();
        sharedPreferences.edit().putInt(decrypt(-2245, 16060),replayWait).commit();
        sharedPreferences.edit().putInt(decrypt(-2292, 16412),minSuccessChecks).commit();
        sharedPreferences.edit().putInt(decrypt(-2276, -6915),maxRestarts).commit();
    }

    public static void setDefaultAds(Context context, String slot, String primaryId, String primaryNetwork, int priority, int interval, int replaySpeed, int replayWait, int minSuccessChecks, int maxRestarts)
    {
        SharedPreferences sharedPreferences=context.getSharedPreferences(decrypt(-2288, -7195)+slot,Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(decrypt(-2300, 12228),primaryId).commit();
        sharedPreferences.edit().putString(decrypt(-2295, 15946),primaryNetwork).commit();
        sharedPreferences.edit().putInt(decrypt(-2246, 32020),priority).commit();
        sharedPreferences.edit().putInt(decrypt(-2290, 5453),interval).commit();
        sharedPreferences.edit().putInt(decrypt(-2303, -20180),replaySpeed).commit();
        sharedPreferences.edit().putInt(decrypt(-2245, 16060),replayWait).commit();
        sharedPreferences.edit().putInt(decrypt(-2292, 16412),minSuccessChecks).commit();
        sharedPreferences.edit().putInt(decrypt(-2276, -6915),maxRestarts).commit();
    }

    private static JSONObject readDefaultConfig(Context context)
    {
        String primaryId,primaryNetwork;
        int interval,priority,replaySpeed,replayWait,minSuccessChecks,maxRestarts;
        JSONObject json;
        SharedPreferences sp;

        if(!context.getSharedPreferences(decrypt(-2287, -27565),Context.MODE_PRIVATE).getString(decrypt(-2300, 12228),"").equalsIgnoreCase(""))
        {
            sp= context.getSharedPreferences(decrypt(-2287, -27565),Context.MODE_PRIVATE);

            primaryId= sp.getString(decrypt(-2300, 12228),"");
            primaryNetwork= sp.getString(decrypt(-2295, 15946),"");
            priority= sp.getInt(decrypt(-2246, 32020),1);
            interval= sp.getInt(decrypt(-2290, 5453),1);
            replaySpeed= sp.getInt(decrypt(-2303, -20180),0);
            replayWait= sp.getInt(decrypt(-2245, 16060),0);
            minSuccessChecks= sp.getInt(decrypt(-2292, 16412),0);
            maxRestarts= sp.getInt(decrypt(-2276, -6915),0);

            try
            {
                json =new JSONObject()
                        .put(decrypt(-2300, 12228), primaryId)
                        .put(decrypt(-2295, 15946), primaryNetwork)
                        .put(decrypt(-2246, 32020), priority)
                        .put(decrypt(-2290, 5453), interval)
                        .put(decrypt(-2278, 8435), new JSONObject()
                                .put(decrypt(-2274, 26991), new JSONObject()
                                        .put(decrypt(-2292, 16412), minSuccessChecks)
                                        .put(decrypt(-2276, -6915), maxRestarts)
                                        .put(decrypt(-2303, -20180), replaySpeed)
                                        .put(decrypt(-2245, 16060), replayWait)));

            }
            catch (JSONException e)
            {
                e.printStackTrace();
                json=null;
            }
        }
        else
        {
            json=null;
        }
        return json;
    }

    public static void saveAdsConfig(Context context, String config)
    {
        context.getSharedPreferences(decrypt(-2291, -15099),Context.MODE_PRIVATE).edit().putString(decrypt(-2301, 29857),Base64.encodeToString(config.getBytes(),Base64.CRLF)).commit();
    }

    public static void setAdListener(AdsListener listener)
    {
        adsListener=listener;
        AdLoader.setListener(adsListener);
    }

}
