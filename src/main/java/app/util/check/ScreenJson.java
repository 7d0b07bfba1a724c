/*
 * Builds JSON nodes that describe on-screen rectangles in density-independent units, and compares
 * two trees of such nodes for an identical layout. State is static and shared across the process.
 * density starts from the system display metrics at class load. initDensity replaces density and
 * stores the window manager that computeSize needs on API 17 and later. The put and add methods
 * fill a node with a name, a string list, rectangle fields and a children array, and report JSON
 * failures rather than throwing. isSameLayout compares rectangles, names, string lists and then
 * children, and each child pair goes through a ReflectionDispatcher index.
 */
package app.util.check;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

public class ScreenJson {
    // 设备像素密度
    static float density;
    // 未使用
    static float scaleA, scaleB, scaleC, scaleD;
    // window 管理器
    private static WindowManager windowManager,
            windowManagerB, windowManagerC;
    // 矩形属性
    private static String[] keys = new String[]{
            StringDecryptor.decryptString("d4b76e5145ef876a7c26c0f8e9cd9150"),
            StringDecryptor.decryptString("908894a7b7941ba197378e42f5c1f704"),
            StringDecryptor.decryptString("ba40eab409cd195d23ae4a877e4dabcd"),
            StringDecryptor.decryptString("064fe65720d8ec3806b09f53f26ec301")};
    // 未使用
    private static String[] namesA, namesB, namesC, namesD;

    static {
        // Set at class load so toDp works even before initDensity is called; initDensity later
        // overwrites it with the context's density.
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    static float toDp(int px) {
        // Integer pixels divided by density; for example, 300 px at density 2.0 gives 150.0.
        return px / density;
    }

    ///////////////////////////////////////////////////////////////////////////
    // API
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 构造矩形描述符
     *
     * @param x      横坐标
     * @param y      纵坐标
     * @param width  宽度
     * @param height 高度
     * @return JSON 矩形对象
     */
    public static JSONObject buildRectJson(int x, int y, int width, int height) {
        // Every value goes through toDp. At density 2.0, a rectangle at (100, 50) sized 200x80
        // stores 50, 25, 100 and 40. If put throws, for a NaN or infinite number, the partly
        // filled object is still returned.
        JSONObject rect = new JSONObject();
        try {
            rect.put(StringDecryptor.decryptString("d4b76e5145ef876a7c26c0f8e9cd9150"), ScreenJson.toDp(x));
            rect.put(StringDecryptor.decryptString("908894a7b7941ba197378e42f5c1f704"), ScreenJson.toDp(y));
            rect.put(StringDecryptor.decryptString("ba40eab409cd195d23ae4a877e4dabcd"), ScreenJson.toDp(width));
            rect.put(StringDecryptor.decryptString("064fe65720d8ec3806b09f53f26ec301"), ScreenJson.toDp(height));
        } catch (JSONException e) {
            ReflectionDispatcher.obfuscate(268, null, new Object[]{StringDecryptor.decryptString("bea0e8bd715dfe12293b3bdc028023686d17b2ab580b4c80c14169bbee7b977d97d9c001db6d5fc771f490b4383763a9"), e});
        }
        return rect;
    }

    /**
     * 初始化像素密度和 window 管理器
     *
     * @param context 上下文
     */
    public static void initDensity(Context context) {
        // A null context leaves both density and windowManager as they were.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(StringDecryptor.decryptString("50e097c0eb13492dc631d418deb4a635"));
        }
    }

    /**
     * 设置屏幕尺寸
     *
     * @param screen 目标对象
     */
    public static void putScreenSize(JSONObject screen) {
        // The size is computed first, and the width and height keys then overwrite any values the
        // node already held.
        Extent size = computeSize(screen);
        try {
            screen.put(StringDecryptor.decryptString("ba40eab409cd195d23ae4a877e4dabcd"), size.width);
            screen.put(StringDecryptor.decryptString("064fe65720d8ec3806b09f53f26ec301"), size.height);
        } catch (JSONException e) {
            // Only a stack trace is printed; the node keeps whichever keys were written before the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * 设置名称
     *
     * @param target 目标对象
     * @param name   名称
     */
    public static void putName(JSONObject target, String name) {
        try {
            target.put(StringDecryptor.decryptString("b009f7e22b5a381501ee7f971b06d599"), name);
        } catch (JSONException e) {
            ReflectionDispatcher.obfuscate(269, null, new Object[]{StringDecryptor.decryptString("39b2d92ed565460ddff29c5fc9191ce37941e7f68ee71feb4f637d3284d6c608367a4f601ff4e0c974c0a44944c5b188"), e});
        }
    }

    /**
     * 设置键值对
     *
     * @param target 目标对象
     * @param key    键
     * @param value  值
     */
    public static void putValue(JSONObject target, String key, Object value) {
        try {
            // In org.json, a null value removes the key instead of storing it. A null key or a
            // non-finite number lands in the catch block.
            target.put(key, value);
        } catch (JSONException e) {
            ReflectionDispatcher.obfuscate(270, null, new Object[]{StringDecryptor.decryptString("40267f344c809826aa57f7c99df88ac0880cf6699693d9645f3bae932552a2907433f5b76ff92cf83dae83d19ab00bf3") + key + StringDecryptor.decryptString("f8cdba589595bab0f8b02dfa645da967"), e});
        }
    }

    /**
     * 设置字符串列表
     *
     * @param target 目标对象
     * @param list   字符串列表
     */
    public static void putStringList(JSONObject target, List<String> list) {
        // Entries keep list order, and an empty list stores an empty array. The new array replaces
        // any earlier list on the target. A null list throws NullPointerException before anything
        // is written.
        JSONArray array = new JSONArray();
        for (String value : list) {
            array.put(value);
        }
        try {
            target.put(StringDecryptor.decryptString("9f761295e16ee830e90596d14794ebf1cdf9919d44165e7dbe56c6a1635da534"), array);
        } catch (JSONException e) {
            ReflectionDispatcher.obfuscate(271, null, new Object[]{StringDecryptor.decryptString("39b2d92ed565460ddff29c5fc9191ce3929261e9aecd77be26c5eafb4449f0cee2869d8318e5647887adf12b4dd5b1d5"), e});
        }
    }

    /**
     * 添加子节点
     *
     * @param parent 父节点
     * @param child  子节点
     */
    public static void addChild(JSONObject parent, JSONObject child) {
        try {
            // Reuses the existing children array, so repeated calls append children in call order.
            // The array is created on the first call, and it also replaces a key that holds
            // something other than an array.
            JSONArray children = parent.optJSONArray(StringDecryptor.decryptString("8bd7ed10fc353f12e3c0352e79891469"));
            if (children == null) {
                children = new JSONArray();
                parent.put(StringDecryptor.decryptString("8bd7ed10fc353f12e3c0352e79891469"), children);
            }
            children.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断两个 JSON 数组是否相同长度
     *
     * @param a 数组A
     * @param b 数组B
     * @return true 相同长度
     */
    private static boolean sameLength(JSONArray a, JSONArray b) {
        // Two missing arrays count as equal; exactly one missing counts as unequal.
        if (a == null && b == null) {
            return true;
        } else if (a == null || b == null) {
            return false;
        } else {
            return a.length() == b.length();
        }
    }

    /**
     * 判断两个矩形是否一样
     *
     * @param a 矩形对象A
     * @param b 矩形对象B
     * @return true 相同
     */
    private static boolean sameRects(JSONObject a, JSONObject b) {
        // optDouble gives NaN for a missing or non-numeric key. Double.compare counts two NaNs as
        // equal, so a key absent from both objects, such as x and y on a screen, still matches.
        for (String key : keys) {
            if (Double.compare(a.optDouble(key), b.optDouble(key)) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断两个对象的名称是否一样
     *
     * @param a 对象A
     * @param b 对象B
     * @return true 相同
     */
    private static boolean sameNames(JSONObject a, JSONObject b) {
        // A missing name reads as "", so a node with no name matches a node whose name is empty.
        return a.optString(StringDecryptor.decryptString("b009f7e22b5a381501ee7f971b06d599"), "")
                .equals(b.optString(StringDecryptor.decryptString("b009f7e22b5a381501ee7f971b06d599"), ""));
    }

    /**
     * 判断两个对象是否含有相同的子节点
     *
     * @param a 对象A
     * @param b 对象B
     * @return true 相同
     */
    private static boolean sameChildren(JSONObject a, JSONObject b) {
        JSONArray aChildren = a.optJSONArray(StringDecryptor.decryptString("8bd7ed10fc353f12e3c0352e79891469"));
        JSONArray bChildren = b.optJSONArray(StringDecryptor.decryptString("8bd7ed10fc353f12e3c0352e79891469"));
        // Both absent means equal. If only one is absent, sameLength returns false before the loop
        // touches a null array.
        if (aChildren == null && bChildren == null) {
            return true;
        }
        if (!sameLength(aChildren, bChildren)) {
            return false;
        }
        // Children are compared by position, so the same children in a different order do not
        // match. Entries that are not objects reach the comparison as null.
        for (int i = 0; i < aChildren.length(); i++) {
            if (!((Boolean) ReflectionDispatcher.obfuscate(272, null, new Object[]{aChildren.optJSONObject(i),
                    bChildren.optJSONObject(i)}))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算屏幕尺寸
     *
     * @param screen 屏幕的 JSON 对象
     * @return 屏幕尺寸
     */
    private static Extent computeSize(JSONObject screen) {
        float w = 0, h = 0;
        // On API 17 and later, the real display size comes from the window manager in dp. If
        // initDensity never set the window manager, the size stays 0x0. On older versions, the
        // size is the furthest right and bottom edges among the children. For example, children
        // (0,0,100,50) and (20,40,120,30) give w = max(100, 140) = 140 and h = max(50, 70) = 70.
        // Because both start at 0, the result is never negative.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (windowManager != null) {
                Point deviceSize = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(deviceSize);
                w = toDp(deviceSize.x);
                h = toDp(deviceSize.y);
            }
        } else {
            JSONArray children = screen.optJSONArray(StringDecryptor.decryptString("8bd7ed10fc353f12e3c0352e79891469"));
            if (children != null) {
                int n = children.length();
                for (int i = 0; i < n; i++) {
                    JSONObject child = children.optJSONObject(i);
                    if (child != null) {
                        double x = child.optDouble(StringDecryptor.decryptString("d4b76e5145ef876a7c26c0f8e9cd9150"));
                        double y = child.optDouble(StringDecryptor.decryptString("908894a7b7941ba197378e42f5c1f704"));
                        double width = child.optDouble(StringDecryptor.decryptString("ba40eab409cd195d23ae4a877e4dabcd"));
                        double height = child.optDouble(StringDecryptor.decryptString("064fe65720d8ec3806b09f53f26ec301"));
                        w = Math.max(w, (float) (x + width));
                        h = Math.max(h, (float) (y + height));
                    }
                }
            }
        }
        return new Extent(w, h);
    }

    /**
     * 判断视图的布局是否相同
     *
     * @param droidViews 视图 JSON 对象A
     * @param screenJson 视图 JSON 对象B
     * @return true 布局相同
     */
    public static boolean isSameLayout(@NonNull JSONObject droidViews, @Nullable JSONObject screenJson) {
        // The checks short-circuit in order, so the comparison recurses into children only when
        // rectangles, names and strings already match.
        if (droidViews == null && screenJson == null) {
            return true;
        } else if (droidViews == null || screenJson == null) {
            return false;
        } else {
            return sameRects(droidViews, screenJson)
                    && sameNames(droidViews, screenJson)
                    && sameStrings(droidViews, screenJson)
                    && sameChildren(droidViews, screenJson);
        }
    }

    /**
     * 判断两个 JSON 对象是否含有相同的字符串
     *
     * @param a JSON 对象A
     * @param b JSON 对象B
     * @return true 字符串相同
     */
    private static boolean sameStrings(JSONObject a, JSONObject b) {
        // Works like sameChildren, but compares string lists by position, and a missing or
        // non-string element reads as "".
        JSONArray aStrings = a.optJSONArray(StringDecryptor.decryptString("9f761295e16ee830e90596d14794ebf1cdf9919d44165e7dbe56c6a1635da534"));
        JSONArray bStrings = b.optJSONArray(StringDecryptor.decryptString("9f761295e16ee830e90596d14794ebf1cdf9919d44165e7dbe56c6a1635da534"));
        // Both absent counts as equal; if only one is absent, sameLength returns false before any
        // element is read.
        if (aStrings == null && bStrings == null) {
            return true;
        }
        if (!sameLength(aStrings, bStrings)) {
            return false;
        }
        for (int i = 0; i < aStrings.length(); i++) {
            if (!aStrings.optString(i, "").equals(bStrings.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }
}
