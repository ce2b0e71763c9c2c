// The app's own server inside the stand-in (see StubServer): the Apiservice endpoints. Each answer is
// {"code":200,"message":...,"data":...} with data shaped as the bean the presenter parses; a refusal
// is another code with a Chinese message, which BaseObserver toasts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class AppApi {

    // ---- the data file (data.json) ----

    static class Data {
        List<Category> categories;
        List<Attr> attrs;
        List<Book> books;
        String page_width;
        String page_height;
        List<Ad> ads;
        List<Product> products;
        List<Version> versions;
        List<User> users;
        Map<String, String> payment;
        Map<String, JsonElement> wechat;
    }

    static class Category {
        String id;
        String name;
        List<Category> children;
    }

    static class Attr {
        String attr_id;
        String attr_name;
        List<AttrValue> values;
    }

    static class AttrValue {
        String value_id;
        String value;
    }

    /** A book; "count" > 1 makes that many books with consecutive ids, {n} in the name being 1..count. */
    static class Book {
        String id;
        int count;
        String category_id;
        int s_type;
        String name;
        String desc;
        String thumb;
        int click_total;
        List<String> attr_values;
        List<Course> courses;
        List<Chapter> chapters;
    }

    static class Course {
        String id;
        String name;
        String duration;
        String video;
    }

    static class Chapter {
        String name;
        String desc;
        int pages;
    }

    static class Ad {
        String position;
        String title;
        String type;
        String image;
        String link;
    }

    static class Product {
        String id;
        String type;
        String name;
        String desc;
        String price;
        String thumb;
    }

    static class Version {
        String type;
        String version;
        String code;
        String url;
    }

    static class User {
        String id;
        String phone = "";
        String passwd = "";
        String nick_name = "";
        String sex = "0";
        String grade = "";
        String image = "";
        String member_class = "0";
        String date_start = "0";
        String date_end = "0";
        String unionid = "";
        String openid = "";
        String userkey;
    }

    // ---- what is kept in memory ----

    static class Favorite {
        String id;
        String userId;
        String type;
        String courseId;
    }

    private final Data data;
    private final Map<String, Book> books = new LinkedHashMap<>();
    private final Map<String, Course> courses = new HashMap<>();
    private final Map<String, Book> courseBooks = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Favorite> favorites = new ArrayList<>();
    private final Map<String, StubServer.Part> uploads = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    AppApi(Data data) {
        this.data = data;
        for (Book b : data.books) {
            int count = Math.max(1, b.count);
            for (int n = 1; n <= count; n++) {
                Book book = new Book();
                book.id = String.valueOf(Integer.parseInt(b.id) + n - 1);
                book.category_id = b.category_id;
                book.s_type = b.s_type;
                book.name = b.name.replace("{n}", String.valueOf(n));
                book.desc = b.desc;
                book.thumb = b.thumb.replace("{id}", book.id);
                book.click_total = b.click_total;
                book.attr_values = b.attr_values == null ? List.of() : b.attr_values;
                book.courses = b.courses == null ? List.of() : b.courses;
                book.chapters = b.chapters == null ? List.of() : b.chapters;
                books.put(book.id, book);
                for (Course c : book.courses) {
                    courses.put(c.id, c);
                    courseBooks.put(c.id, book);
                }
            }
        }
        for (User seed : data.users) {
            seed.id = newId();
            seed.userkey = newKey();
            users.add(seed);
        }
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized StubServer.Part uploaded(String path) {
        return uploads.get(path);
    }

    Map<String, JsonElement> wechatProfile() {
        return data.wechat;
    }

    synchronized Map<String, Object> call(String path, Map<String, String> p, StubServer.Part file, String base) {
        switch (path) {
            case "phone/get_code":
                return getCode(p);
            case "account/register":
                return register(p, base);
            case "account/login":
                return login(p, base);
            case "account/info":
                return info(p, base);
            case "account/change_info":
                return changeInfo(p, base);
            case "ad/get_ad":
                return getAd(p, base);
            case "attr/get_attr_info":
                return getAttrInfo(p);
            case "category/get_lists":
                return categoryLists(p);
            case "book/get_lists":
            case "book/get_lists_top_cate":
                return bookLists(p, base);
            case "course/get_lists":
                return courseLists(p, base);
            case "course/get_click_lists":
                return clickLists(p, base);
            case "products/get_lists":
                return products(p, base);
            case "account/add_favorites":
                return addFavorites(p);
            case "account/remove_favorites":
                return removeFavorites(p);
            case "account/favorites":
                return favoriteLists(p, base);
            case "feedback/add":
                return feedback(p);
            case "uploads/oss_upload":
                return upload(p, file, base);
            case "order/add":
                return orderAdd(p);
            case "version/get_version":
                return version(p, base);
            default:
                return fail(404, "接口不存在");
        }
    }

    // ---- accounts ----

    private Map<String, Object> getCode(Map<String, String> p) {
        String phone = f(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[短信] 发送到 " + phone + " 的验证码：" + code);
        return ok(new LinkedHashMap<>());
    }

    private Map<String, Object> register(Map<String, String> p, String base) {
        String phone = f(p, "phone");
        String passwd = f(p, "passwd");
        if (!phone.matches("1\\d{10}")) {
            return fail(400, "请输入正确的手机号码");
        }
        if (passwd.isEmpty()) {
            return fail(400, "请输入密码");
        }
        if (byPhone(phone) != null) {
            return fail(400, "该手机号已注册");
        }
        if (!takeCode(phone, f(p, "code"))) {
            return fail(400, "验证码错误");
        }
        User u = new User();
        u.id = newId();
        u.userkey = newKey();
        u.phone = phone;
        u.passwd = passwd;
        u.nick_name = "用户" + phone.substring(phone.length() - 4);
        u.image = "images/avatar/" + u.id + ".png";
        users.add(u);
        return ok(userData(u, base));
    }

    private Map<String, Object> login(Map<String, String> p, String base) {
        String phone = f(p, "phone");
        switch (f(p, "type")) {
            case "1": {
                User u = byPhone(phone);
                if (u == null) {
                    return fail(400, "该手机号未注册");
                }
                if (!u.passwd.equals(f(p, "passwd"))) {
                    return fail(400, "密码错误");
                }
                return ok(userData(u, base));
            }
            case "2": {
                if (!takeCode(phone, f(p, "code"))) {
                    return fail(400, "验证码错误");
                }
                User u = byPhone(phone);
                if (u == null) {
                    return fail(400, "该手机号未注册");
                }
                return ok(userData(u, base));
            }
            case "3": {
                String unionid = f(p, "unionid");
                String openid = f(p, "openid");
                if (unionid.isEmpty() && openid.isEmpty()) {
                    return fail(400, "微信授权失败");
                }
                for (User u : users) {
                    if (!unionid.isEmpty() ? unionid.equals(u.unionid) : openid.equals(u.openid)) {
                        return ok(userData(u, base));
                    }
                }
                User u = new User();
                u.id = newId();
                u.userkey = newKey();
                u.unionid = unionid;
                u.openid = openid;
                u.nick_name = f(p, "nickname").isEmpty() ? "微信用户" : f(p, "nickname");
                u.sex = f(p, "sex").isEmpty() ? "0" : f(p, "sex");
                u.image = f(p, "image");
                users.add(u);
                return ok(userData(u, base));
            }
            default:
                return fail(400, "不支持的登录方式");
        }
    }

    private Map<String, Object> info(Map<String, String> p, String base) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        return ok(userData(u, base));
    }

    private Map<String, Object> changeInfo(Map<String, String> p, String base) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        if (!f(p, "nick_name").isEmpty()) {
            u.nick_name = f(p, "nick_name");
        }
        if (!f(p, "image").isEmpty()) {
            u.image = f(p, "image");
        }
        if (!f(p, "sex").isEmpty()) {
            u.sex = f(p, "sex");
        }
        if (!f(p, "grade").isEmpty()) {
            u.grade = f(p, "grade");
        }
        return ok(userData(u, base));
    }

    /** The user as UserBean (log-in, register) and MyInfoBean (info) read it. */
    private Map<String, Object> userData(User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("phone", u.phone);
        m.put("userkey", u.userkey);
        m.put("sex", u.sex);
        m.put("nick_name", u.nick_name);
        m.put("grade", u.grade);
        m.put("member_class", u.member_class);
        m.put("date_start", u.date_start);
        m.put("date_end", u.date_end);
        m.put("image", url(base, u.image));
        return m;
    }

    // ---- catalogue ----

    private Map<String, Object> getAd(Map<String, String> p, String base) {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Ad ad : data.ads) {
            if (ad.position.equals(f(p, "ad_index"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", ad.title);
                m.put("type", ad.type);
                m.put("url", url(base, ad.image));
                m.put("link", url(base, ad.link));
                lists.add(m);
            }
        }
        return ok(lists);
    }

    private Map<String, Object> getAttrInfo(Map<String, String> p) {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Attr attr : data.attrs) {
            if (attr.attr_name.equals(f(p, "name"))) {
                List<Map<String, Object>> values = new ArrayList<>();
                for (AttrValue v : attr.values) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("value", v.value);
                    m.put("value_id", v.value_id);
                    m.put("attr_id", attr.attr_id);
                    m.put("attr_value_id", v.value_id);
                    values.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("attr_id", attr.attr_id);
                m.put("attr_name", attr.attr_name);
                m.put("attr_value", values);
                lists.add(m);
            }
        }
        return ok(lists);
    }

    /** The grades under a top category. */
    private Map<String, Object> categoryLists(Map<String, String> p) {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Category c : data.categories) {
            if (!c.id.equals(f(p, "category_id"))) {
                continue;
            }
            for (Category grade : c.children) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", grade.id);
                m.put("name", grade.name);
                lists.add(m);
            }
        }
        return ok(lists);
    }

    /** Books of a grade (empty: all), s_type 1 (video courses) or 2 (picture books), paged, with the attr filter. */
    private Map<String, Object> bookLists(Map<String, String> p, String base) {
        String category = f(p, "category_id");
        int sType = number(f(p, "s_type"), 1);
        int page = Math.max(1, number(f(p, "page"), 1));
        int limit = number(f(p, "limit"), 20);
        if (limit <= 0) {
            limit = 20;
        }
        Set<String> wanted = new HashSet<>();
        if (!f(p, "attr").isEmpty()) {
            try {
                for (JsonElement e : JsonParser.parseString(f(p, "attr")).getAsJsonArray()) {
                    JsonElement v = e.getAsJsonObject().get("attr_value_id");
                    if (v != null && !v.isJsonNull() && !v.getAsString().isEmpty()) {
                        wanted.add(v.getAsString());
                    }
                }
            } catch (JsonParseException | IllegalStateException e) {
                return fail(400, "筛选条件有误");
            }
        }
        List<Book> found = new ArrayList<>();
        for (Book b : books.values()) {
            if (b.s_type == sType
                    && (category.isEmpty() || category.equals(b.category_id))
                    && b.attr_values.containsAll(wanted)) {
                found.add(b);
            }
        }
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            lists.add(bookItem(found.get(i), base));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        // BookListsBean holds total as a String, ClickBookBean as an int
        m.put("total", sType == 2 ? (Object) found.size() : String.valueOf(found.size()));
        m.put("lists", lists);
        return ok(m);
    }

    private Map<String, Object> bookItem(Book b, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category_id", b.category_id);
        m.put("click_book_version", "1");
        m.put("click_total", String.valueOf(b.click_total));
        m.put("desc", b.desc);
        m.put("has_click", b.s_type == 2 ? "1" : "0");
        m.put("has_video", b.s_type == 1 ? "1" : "0");
        m.put("id", b.id);
        m.put("is_bookrack", "0");
        m.put("is_buy", "0");
        m.put("name", b.name);
        m.put("thumb", url(base, b.thumb));
        return m;
    }

    /** A book's video courses; each request counts as a click on the book. */
    private Map<String, Object> courseLists(Map<String, String> p, String base) {
        Book b = books.get(f(p, "book_id"));
        if (b == null) {
            return fail(404, "书籍不存在");
        }
        User u = user(p);
        b.click_total++;
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = 0; i < b.courses.size(); i++) {
            Course c = b.courses.get(i);
            Favorite fav = u == null ? null : favorite(u.id, c.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("name", c.name);
            m.put("thumb", url(base, b.thumb));
            m.put("is_favorites", fav == null ? "0" : "1");
            m.put("duration", c.duration);
            m.put("video_url", url(base, c.video));
            m.put("video_id", c.id);
            m.put("favority_id", fav == null ? "0" : fav.id);
            m.put("is_free", i == 0 ? "1" : "0");
            m.put("free_length", "30");
            m.put("click_total", String.valueOf(b.click_total));
            lists.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("book_name", b.name);
        m.put("book_desc", b.desc);
        m.put("is_bookrack", "0");
        m.put("is_buy", "0");
        m.put("price", "0.00");
        m.put("bookrack_id", "0");
        m.put("lists", lists);
        return ok(m);
    }

    /** A picture book's chapters and their page images; each request counts as a click on the book. */
    private Map<String, Object> clickLists(Map<String, String> p, String base) {
        Book b = books.get(f(p, "book_id"));
        if (b == null) {
            return fail(404, "书籍不存在");
        }
        b.click_total++;
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = 0; i < b.chapters.size(); i++) {
            Chapter c = b.chapters.get(i);
            String chapterId = b.id + "0" + (i + 1);
            List<Map<String, Object>> images = new ArrayList<>();
            for (int page = 1; page <= c.pages; page++) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", chapterId + "0" + page);
                image.put("image_url", base + "images/pages/" + b.id + "/" + (i + 1) + "/" + page + ".png");
                image.put("width", data.page_width);
                image.put("height", data.page_height);
                images.add(image);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", chapterId);
            m.put("name", c.name);
            m.put("desc", c.desc);
            m.put("is_free", i == 0 ? "1" : "0");
            m.put("images", images);
            lists.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("book_name", b.name);
        m.put("book_desc", b.desc);
        m.put("is_bookrack", "0");
        m.put("lists", lists);
        return ok(m);
    }

    private Map<String, Object> products(Map<String, String> p, String base) {
        int page = Math.max(1, number(f(p, "page"), 1));
        int limit = number(f(p, "limit"), 10);
        if (limit <= 0) {
            limit = 10;
        }
        List<Product> found = new ArrayList<>();
        for (Product product : data.products) {
            if (f(p, "type").isEmpty() || product.type.equals(f(p, "type"))) {
                found.add(product);
            }
        }
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            Product product = found.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", product.id);
            m.put("name", product.name);
            m.put("thumb", url(base, product.thumb));
            m.put("desc", product.desc);
            m.put("price", product.price);
            lists.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(found.size()));
        m.put("lists", lists);
        return ok(m);
    }

    // ---- per user ----

    private Map<String, Object> addFavorites(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        String courseId = f(p, "course_id");
        if (!courses.containsKey(courseId)) {
            return fail(404, "课程不存在");
        }
        Favorite fav = favorite(u.id, courseId);
        if (fav == null) {
            fav = new Favorite();
            fav.id = newId();
            fav.userId = u.id;
            fav.type = f(p, "type").isEmpty() ? "1" : f(p, "type");
            fav.courseId = courseId;
            favorites.add(fav);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", fav.id);
        m.put("result", "1");
        return ok(m);
    }

    private Map<String, Object> removeFavorites(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        Set<String> ids = new HashSet<>(Arrays.asList(f(p, "ids").split(",")));
        if (!favorites.removeIf(fav -> fav.userId.equals(u.id) && ids.contains(fav.id))) {
            return fail(404, "收藏不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "1");
        return ok(m);
    }

    private Map<String, Object> favoriteLists(Map<String, String> p, String base) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = favorites.size() - 1; i >= 0; i--) {
            Favorite fav = favorites.get(i);
            if (fav.userId.equals(u.id) && (f(p, "type").isEmpty() || fav.type.equals(f(p, "type")))) {
                Book b = courseBooks.get(fav.courseId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", fav.type);
                m.put("id", fav.id);
                m.put("name", courses.get(fav.courseId).name);
                m.put("thumb", url(base, b.thumb));
                m.put("book_id", b.id);
                m.put("book_name", b.name);
                m.put("click_total", String.valueOf(b.click_total));
                lists.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(lists.size()));
        m.put("lists", lists);
        return ok(m);
    }

    private Map<String, Object> feedback(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        String content = f(p, "content").trim();
        if (content.isEmpty()) {
            return fail(400, "请输入反馈内容");
        }
        System.out.println("[反馈] 用户 " + u.id + "：" + content);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", newId());
        return ok(m);
    }

    private Map<String, Object> upload(Map<String, String> p, StubServer.Part file, String base) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        if (file == null) {
            return fail(400, "请选择要上传的文件");
        }
        String folder = f(p, "type").matches("[A-Za-z0-9_-]+") ? f(p, "type") : "images";
        String name = file.filename();
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "uploads/" + folder + "/" + newId() + ext;
        uploads.put(path, file);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "1");
        m.put("url", base + path);
        return ok(m);
    }

    /** An unpaid order; nothing here ever pays it or makes the user a member. */
    private Map<String, Object> orderAdd(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return notSignedIn();
        }
        String paymentCode = f(p, "payment_code");
        if (!paymentCode.equals("alipay_app") && !paymentCode.equals("weixin_app")) {
            return fail(400, "不支持的支付方式");
        }
        BigDecimal total = BigDecimal.ZERO;
        List<String> names = new ArrayList<>();
        try {
            JsonArray items = f(p, "products").isEmpty() ? new JsonArray() : JsonParser.parseString(f(p, "products")).getAsJsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                String id = item.has("id") && !item.get("id").isJsonNull() ? item.get("id").getAsString() : "";
                int number = item.has("number") ? item.get("number").getAsInt() : 1;
                Product product = null;
                for (Product candidate : data.products) {
                    if (candidate.id.equals(id)) {
                        product = candidate;
                    }
                }
                if (product == null) {
                    return fail(400, "商品不存在");
                }
                if (number <= 0) {
                    return fail(400, "商品数量有误");
                }
                total = total.add(new BigDecimal(product.price).multiply(BigDecimal.valueOf(number)));
                names.add(product.name);
            }
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            return fail(400, "商品信息有误");
        }
        if (names.isEmpty()) {
            return fail(400, "请选择商品");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
        String amount = total.setScale(2).toPlainString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no", orderNo);
        m.put("order_pintuan_id", "0");
        m.put("payment_method", paymentCode);
        m.put("total", amount);
        m.put("order_status", "0");
        m.put("payment_code", paymentCode);
        m.put("pintuan_id", "0");
        m.put("paymentInfo", paymentCode.equals("alipay_app")
                ? "out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=" + String.join("、", names)
                : weixinOrder(orderNo));
        return ok(m);
    }

    /** WeChat pay's app request as JSON, unsigned (nothing here checks a signature). */
    private String weixinOrder(String orderNo) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", data.payment.get("weixin_app_id"));
        params.put("partnerid", data.payment.get("weixin_mch_id"));
        params.put("prepayid", "wx" + orderNo);
        params.put("package", "Sign=WXPay");
        params.put("noncestr", newKey());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("sign", "unsigned");
        return StubServer.GSON.toJson(params);
    }

    private Map<String, Object> version(Map<String, String> p, String base) {
        String type = f(p, "type").isEmpty() ? "1" : f(p, "type");
        Version newest = null;
        for (Version v : data.versions) {
            if (v.type.equals(type) && (newest == null || Integer.parseInt(v.code) > Integer.parseInt(newest.code))) {
                newest = v;
            }
        }
        if (newest == null) {
            return fail(404, "暂无版本信息");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", newest.version);
        m.put("version_url", url(base, newest.url));
        m.put("code", newest.code);
        return ok(m);
    }

    // ---- helpers ----

    private User user(Map<String, String> p) {
        String key = f(p, "userkey");
        for (User u : users) {
            if (!key.isEmpty() && key.equals(u.userkey)) {
                return u;
            }
        }
        return null;
    }

    private User byPhone(String phone) {
        for (User u : users) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** True when the code is the one sent to the phone; a matched code is used up. */
    private boolean takeCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private Favorite favorite(String userId, String courseId) {
        for (Favorite fav : favorites) {
            if (fav.userId.equals(userId) && fav.courseId.equals(courseId)) {
                return fav;
            }
        }
        return null;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A form field; a missing one (Retrofit leaves out nulls) is empty. */
    private static String f(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Paths from the data are made absolute on this server; full URLs are kept. */
    private static String url(String base, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return base + path;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("message", "操作成功");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }

    private static Map<String, Object> notSignedIn() {
        return fail(401, "登录已失效，请重新登录");
    }
}
