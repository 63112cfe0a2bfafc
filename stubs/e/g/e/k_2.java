// Stand-in for the shrunk name of Gson (e.g.e.k_2): hands on to the real Gson package.
package e.g.e;

import com.google.gson.Gson;

public class k_2 {
    private final Gson gson = new Gson();

    public String f(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
