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
        assertEquals(3, loader.entries.size());

        FortuneResult first = loader.getEntry(0);
        assertEquals("1", first.name);
        assertEquals("Thượng Thượng", first.alias);
        assertEquals("Khai Thiên Lập Địa", first.summary);
        assertTrue(first.year.startsWith(" Thuở trời đất"));
        assertEquals("天開地闢萬物新 日月光明照四方", first.lucky.get(0));
        assertEquals(4, first.lucky.size());
        assertEquals("Hỏi rằng tiền đồ đâu là tốt, đường mây rộng mở bước bước lên.", first.unlucky.get(3));
        assertEquals(4, first.unlucky.size());
        assertEquals("Gia Đạo:", first.notes.get(0));
        assertEquals(10 + 6 + 10, first.notes.size());

        // the last entry has no marker after it
        FortuneResult last = loader.getEntry(2);
        assertEquals("3", last.name);
        assertEquals("Hạ Hạ", last.alias);
        assertEquals(10 + 6 + 6, last.notes.size());
        assertEquals("Xét: Việc mưu tính chưa thành, nên đợi sang năm.", last.notes.get(21));

        loader.load(RuntimeEnvironment.getApplication());
        assertEquals(3, loader.entries.size());
    }
}
