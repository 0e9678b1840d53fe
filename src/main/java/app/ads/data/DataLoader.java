/*
 * Turns an encrypted raw resource into FortuneResult entries held by one shared loader from
 * getInstance. Each line is hex-decoded and AES-decrypted with the bytes of the AppEnName string
 * as the key. A decrypted line starting with eight dashes opens a new entry, and the rest of that
 * line becomes the entry's first line. The collected lines of each entry go through parseEntry
 * into the entries list. getEntry then reads entries by index, so load must run first.
 */
package app.ads.data;

import android.content.Context;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class DataLoader {
    public List<FortuneResult> entries;

    public DataLoader() {
        entries = new ArrayList<>();
    }
    public void load(Context context) throws IOException {
        // Loading happens once: once any entry has been parsed, later calls return without reading
        // the resource again.
        if (entries.size() > 0)
            return;
        InputStream inputStream = context.getResources().openRawResource(R.raw.xinxambacde_ok);
        InputStreamReader inputReader = new InputStreamReader(inputStream);
        BufferedReader bufReader = new BufferedReader(inputReader);
        String line = "";
        String decrypted = "";
        String KEY = context.getString(R.string.AppEnName);
        List<String> tmp = new ArrayList<>();
        while ((line = bufReader.readLine()) != null) {
            line = line.trim();
            try {
                KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                keyGen.init(128);
                byte[] raw = KEY.getBytes();
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                // each line is hex-encoded ciphertext
                char[] arr = line.toCharArray();
                // Two hex digits make one byte; with an odd count the last character is ignored.
                // Example: "a0" gives 10 << 4 = 160, OR 0 = 160, which is over 127, so 160 - 256 =
                // -96.
                byte[] array = new byte[arr.length / 2];
                for (int i = 0; i < array.length; i++) {
                    char c1 = arr[i * 2];
                    char c2 = arr[i * 2 + 1];
                    int ch1 = Character.digit(c1, 16) << 4;
                    int ch12 = Character.digit(c2, 16) | ch1;
                    if (ch12 > 127)
                        ch12 -= 256;
                    array[i] = (byte) ch12;
                }
                byte[] decrypted2 = cipher.doFinal(array);
                // The decrypted bytes are turned into text with the platform default charset.
                decrypted = new String(decrypted2);
            } catch (Exception e) {
                decrypted = e.getMessage();
            }
            // Example: "--------7 A B" closes the previous group and starts a new one whose first
            // line is "7 A B".
            if (decrypted.startsWith("--------")) // start of a new entry
            {
                // A group holding only its header line is dropped without parsing.
                if (tmp.size() > 1) {
                    FortuneResult obj = parseEntry(tmp);
                    entries.add(obj);
                    tmp = new ArrayList<>();
                } else
                    tmp = new ArrayList<>();
                tmp.add(decrypted.substring(8));
            } else {
                tmp.add(decrypted);
            }

        }
        // The last group has no following dash line, so it is flushed here under the same
        // more-than-one-line rule.
        if (tmp.size() > 1) {
            FortuneResult obj = parseEntry(tmp);
            entries.add(obj);
        }
        inputReader.close();
        inputStream.close();
    }
    public static DataLoader instance;
    public static DataLoader getInstance() {
        if (instance == null)
            instance = new DataLoader();
        return instance;
    }
    public FortuneResult getEntry(int index){
       return entries.get(index);
    }
    /**
     * Expects at least 12 lines and a description line of at least five characters; a shorter list
     * or line throws.
     */
    public final FortuneResult parseEntry(List<String> lines) {
        FortuneResult obj = new FortuneResult();
        // The first space-separated word is the number. The remaining words, joined by single
        // spaces, form the type.
        String[] ns = lines.get(0).split("\\ ");
        obj.number = ns[0];
        obj.type = "";
        for (int i = 1; i < ns.length; i++) {
            if (obj.type.length() > 0)
                obj.type += " ";
            obj.type += ns[i];
        }
        obj.name = lines.get(1);
        // Drops the first five characters of the description line.
        obj.description = lines.get(2).substring(5);
        obj.poems.add(lines.get(4));
        obj.poems.add(lines.get(5));
        obj.poems.add(lines.get(6));
        obj.poems.add(lines.get(7));

        obj.translations.add(lines.get(8));
        obj.translations.add(lines.get(9));
        obj.translations.add(lines.get(10));
        obj.translations.add(lines.get(11));

        for (int i = 12; i < lines.size(); i++) {
            obj.details.add(lines.get(i));
        }
        return obj;
    }

}
