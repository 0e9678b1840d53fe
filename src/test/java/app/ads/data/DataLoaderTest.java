/*
 * Loads the shipped fortune file through Robolectric and checks how its lines group into entries,
 * fields and detail sections, and that loading twice does not duplicate entries.
 */
package app.ads.data;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLoaderTest {
    @Test
    public void shippedFileGroupsIntoParsedEntriesOnce() throws Exception {
        DataLoader loader = new DataLoader();
        loader.load(RuntimeEnvironment.getApplication());
        // The shipped file yields exactly three entries.
        assertEquals(3, loader.entries.size());

        FortuneResult first = loader.getEntry(0);
        assertEquals("1", first.number);
        assertEquals("Thượng Thượng", first.type);
        assertEquals("Khai Thiên Lập Địa", first.name);
        assertTrue(first.description.startsWith(" Thuở trời đất"));
        assertEquals("天開地闢萬物新 日月光明照四方", first.poems.get(0));
        assertEquals(4, first.poems.size());
        assertEquals("Hỏi rằng tiền đồ đâu là tốt, đường mây rộng mở bước bước lên.", first.translations.get(3));
        assertEquals(4, first.translations.size());
        assertEquals("Gia Đạo:", first.details.get(0));
        // Detail lines come in sections of ten or six lines, so ten plus six plus ten counts three
        // sections.
        assertEquals(10 + 6 + 10, first.details.size());

        // the last entry has no marker after it
        FortuneResult last = loader.getEntry(2);
        assertEquals("3", last.number);
        assertEquals("Hạ Hạ", last.type);
        assertEquals(10 + 6 + 6, last.details.size());
        // Index 21 is the last of the 22 detail lines, showing the final section is read through
        // to the end of the file.
        assertEquals("Xét: Việc mưu tính chưa thành, nên đợi sang năm.", last.details.get(21));

        loader.load(RuntimeEnvironment.getApplication());
        // A second load replaces the entries rather than appending to them.
        assertEquals(3, loader.entries.size());
    }
}
