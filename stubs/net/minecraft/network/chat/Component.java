// Stand-in for the game's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.util.*;

public final class Component {
  public static final Map<String, String> LANG = new HashMap<>();
  private final String text, key;
  private final Object[] args;

  private Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
  public static Component m_237113_(String text) { return new Component(text, null, new Object[0]); }
  public static Component m_237115_(String key) { return new Component(null, key, new Object[0]); }
  public static Component m_237110_(String key, Object... args) { return new Component(null, key, args.clone()); }
  public String key() { return key; }
  public Object[] args() { return args.clone(); }
  public String toString() { return getString(); }

  public String getString() {
    if (key == null) return text;
    String p = LANG.getOrDefault(key, key);
    if (p.replaceAll("%(%|[1-9]\\d*\\$s|s)", "").contains("%")) return p;
    Object[] s = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
    try { return String.format(Locale.ROOT, p, s); } catch (IllegalFormatException e) { return p; }
  }

  public static class Serializer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static Map<String, Object> tree(Component c) {
      Map<String, Object> o = new LinkedHashMap<>();
      o.put(c.key == null ? "text" : "translate", c.key == null ? c.text : c.key);
      if (c.args.length > 0) o.put("with", Arrays.stream(c.args).map(a -> a instanceof Component ac ? tree(ac) : String.valueOf(a)).toList());
      return o;
    }

    private static Component of(Object e) {
      if (!(e instanceof Map<?, ?> o)) return null;
      if (o.get("text") instanceof String t) return m_237113_(t);
      if (!(o.get("translate") instanceof String k)) return null;
      Object[] args = (o.get("with") instanceof List<?> l ? l : List.of()).stream().map(a -> a instanceof String ? a : of(a)).toArray();
      return Arrays.asList(args).contains(null) ? null : m_237110_(k, args);
    }

    public static String m_130703_(Component c) { return GSON.toJson(tree(c)); }
    public static Component fromJson(String json) {
      try { return of(GSON.fromJson(json, Object.class)); } catch (RuntimeException e) { return null; }
    }
  }
}
