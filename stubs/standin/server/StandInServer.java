// Stand-in for the app's server (not to be had): https://hope.example/services/ and the hosts that
// api/ResponseInterceptor rewrites to. A plain HTTP server on the loopback address. It answers every
// endpoint of the Retrofit interfaces in com.jalvelix.hope.api.service in the envelope the app
// parses ({"status":1,"message":"","datas":...}, read by BaseJsonModel/MySubscriber), keeps what the
// app posts (query and form fields, JSON bodies, multipart fields and files) as records by resource,
// and what its operator put there before (the data files beside this one: switch-config.json, his
// switch config; elf-script.zip, the elf's spoken script; his catalogs identity-list.json,
// pay-types.json, audio-cards.json, letter-papers.json, postcards.json, elf-votes.json, camp-brief.json,
// interest-camps.json, camp-questions.json, coupons.json, spirit-lessons.json, card-stats.json and
// promote-module.json; public-stars.json, his public figures'
// stars; default-photos.json, his photos; view-spots.json, his scenic spots; hope-share.json, the placeholder share picture of every hope), and answers reads from those
// records. A
// call that sends only ids and answers a list reads, whatever its method; a yes/no check answers
// from the records; where nothing is held, reads answer an empty list, zero counts or null. The
// resource of an endpoint is the noun of its path (addHope, getHopesV5 -> hope) and the model class
// it answers (Hope). Logging in with a mobile and a code makes or finds the user with that mobile.
// start() sets the system property hope.server, which RetrofitUtils and ResponseInterceptor read.
package standin.server;

import android.icu.text.Transliterator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    public static final String PROPERTY = "hope.server";
    private static final String SERVICES = "com.jalvelix.hope.api.service";
    private static final Set<String> READS = new HashSet<>(Arrays.asList("get", "list", "query", "search", "find", "check", "is", "has", "count", "load", "fetch", "read", "look", "show", "view", "stat", "enter", "pick"));
    private static final Set<String> DELETES = new HashSet<>(Arrays.asList("del", "delete", "remove", "cancel", "clear"));
    private static final Set<String> UPDATES = new HashSet<>(Arrays.asList("update", "modify", "set", "edit", "change"));
    private static final Set<String> SECRETS = new HashSet<>(Arrays.asList("securityCode", "checkCode", "code", "sign", "signature", "password"));
    /** The day's quota of hopes for others: see buryCounts(). */
    private static final int MAX_BURY_COUNT = 3;
    private static final Pattern VERSION = Pattern.compile("[VvL]\\d+");

    private static StandInServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * The operator's catalogs, by the resource their reads name (identity, paytype, card, letterpaper, postcard) or by a
     * name of their own (elfvote, campbrief, campcategory, campquestion, receivablecoupon): see operatorData().
     */
    private final Map<String, List<Record>> catalogs = new HashMap<>();
    /** The operator's placeholder share picture (ClientImg), which every hope answers: see withUser(). */
    private Map<String, Object> shareImage;
    private final HttpServer http;
    private final String base;
    private long nextId = 1;
    /** The user asking (the userId of the request being answered), from whom those he blocked are shielded: see fit(). */
    private Object asker;
    /** The envelope's field names: status (1 is success), message and data, as BaseJsonModel names them. */
    private String statusName = "status";
    private String messageName = "message";
    private String dataName = "datas";

    /** One endpoint of the service interfaces: its method, path and the type the app parses. */
    private static class Endpoint {
        String method;
        String[] segments;
        Type data;
        boolean envelope;
    }

    /** What the app posted to one resource, with the id the server gave it. */
    private static class Record {
        final Set<String> keys = new HashSet<>();
        final Map<String, Object> fields = new LinkedHashMap<>();
    }

    /** Starts the server on a free port of the loopback address (once per JVM) and returns its base URL. */
    public static String start() throws Exception {
        return start(0);
    }

    public static synchronized String start(int port) throws Exception {
        if (instance == null) {
            instance = new StandInServer(port);
        }
        System.setProperty(PROPERTY, instance.base);
        return instance.base;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private StandInServer(int port) throws Exception {
        readServices();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        operatorData();
    }

    /**
     * What the operator puts on the server before any app comes, from the data files beside this one (found from the
     * working directory, the project's): his switch config (switch-config.json: the fields the app reads), answered
     * by v2/switchConfig/getSwitchConfig, and the elf's spoken script (elf-script.zip, in the form
     * DownSpiritVoiceManager reads: a zip of the dialog files fistDialog.json and secondDialog.json), served as a file
     * whose address v2/spirit/getSpiritAudioUrlV2 answers. His catalogs, lists that every user reads the same (see
     * catalog()): the identities a user picks from (identity-list.json: Identity), the VIP pay types (pay-types.json:
     * PayType, amounts in hundredths) and the audio cards by category (audio-cards.json: Category with its cardList);
     * a file beside them that a catalog names (a card's audioUrl: audio-card.wav) is served, the name becoming its
     * address. The version of the app he publishes (appVersionService/androidVersion: AppVersion) is the one the
     * app's manifest declares (src/main/AndroidManifest.xml, versionCode), so the app built from it is offered no update.
     * His catalogs also hold the diary's letter papers (letter-papers.json: WritePaper, paperType 1 skins, 2 textures)
     * and the entity capsule's postcards by kind (postcards.json: PostcardType with its postcardList), whose pictures
     * are files beside them, served the same way. The share picture of a hope, which his server draws for each, is one
     * placeholder (hope-share.json: ClientImg, its imageUrl hope-share.png, served too) that every hope answers. His
     * photos (default-photos.json, their pictures default-photo-*.png) are photo records held from the start.
     */
    private void operatorData() throws Exception {
        File dir = new File(System.getProperty("user.dir"), "stubs/standin/server");
        File config = new File(dir, "switch-config.json");
        if (config.isFile()) {
            insert(new HashSet<>(Collections.singletonList("n:switchconfig")), map(gson.fromJson(Files.readString(config.toPath()), Map.class)));
        }
        File script = new File(dir, "elf-script.zip");
        if (script.isFile()) {
            files.put(script.getName(), Files.readAllBytes(script.toPath()));
            Map<String, Object> url = new LinkedHashMap<>();
            url.put("audioUrl", base + "files/" + script.getName());
            insert(new HashSet<>(Collections.singletonList("n:spiritaudiourl")), url);
        }
        File share = new File(dir, "hope-share.json");
        if (share.isFile()) shareImage = map(served(dir, gson.fromJson(Files.readString(share.toPath()), Map.class)));
        // His catalogs (above), and the elf's vote options (elf-votes.json: ElfVote), the camp's brief (camp-brief.json:
        // CampIntroduce, read as it is by getCampBriefInfo), its interest camps (interest-camps.json: CampCategory), its
        // audio questions (camp-questions.json: category, questionId, question) and the coupons a user can receive
        // (coupons.json: Coupon, under its couponId, with validDays): see elfVote(), interestCamps(), campQuestions()
        // and coupons().
        String[][] kinds = {{"identity", "identity-list.json"}, {"paytype", "pay-types.json"}, {"card", "audio-cards.json"},
                {"letterpaper", "letter-papers.json"}, {"postcard", "postcards.json"}, {"elfvote", "elf-votes.json"},
                {"campbrief", "camp-brief.json"}, {"campcategory", "interest-camps.json"},
                {"campquestion", "camp-questions.json"}, {"receivablecoupon", "coupons.json"}};
        for (String[] kind : kinds) {
            File list = new File(dir, kind[1]);
            List<Record> kept = new ArrayList<>();
            for (Object item : list.isFile() ? (List<?>) served(dir, gson.fromJson(Files.readString(list.toPath()), List.class)) : new ArrayList<>()) {
                Record r = new Record();
                r.keys.add("n:" + kind[0]);
                r.fields.putAll(map(item));
                kept.add(r);
            }
            catalogs.put(kind[0], kept);
        }
        // His public figures' stars (public-stars.json: StarHope) are star records held from the start, as posted ones
        // are, each with its figure's account (user) kept as a user of its own, whose id the star holds (userId).
        File stars = new File(dir, "public-stars.json");
        for (Object item : stars.isFile() ? (List<?>) served(dir, gson.fromJson(Files.readString(stars.toPath()), List.class)) : new ArrayList<>()) {
            Map<String, Object> star = new LinkedHashMap<>(map(item));
            if (star.get("user") instanceof Map) star.put("userId", insert(new HashSet<>(Arrays.asList("n:user", "t:User")), map(star.remove("user"))).fields.get("id"));
            insert(new HashSet<>(Arrays.asList("n:starhope", "t:StarHope")), star);
        }
        // His photos (default-photos.json: Photo), which every user's home lists: see operatorPhotos().
        operatorPhotos(dir);
        // His scenic spots (view-spots.json: ViewSpots, each spot with its pictures, imgs: ViewSpotImg): see viewSpots().
        viewSpots(dir);
        File manifest = new File(System.getProperty("user.dir"), "src/main/AndroidManifest.xml");
        Matcher code = Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(manifest.isFile() ? Files.readString(manifest.toPath()) : "");
        if (code.find()) {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("version", code.group(1));
            version.put("forceUpdate", 0);
            version.put("isShow", 0);
            insert(new HashSet<>(Arrays.asList("n:androidversion", "t:AppVersion")), version);
        }
    }

    /** A value of a catalog with every text that names a file in dir (not a .json) served, as that file's address. */
    private Object served(File dir, Object value) throws Exception {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : map(value).entrySet()) entry.setValue(served(dir, entry.getValue()));
        } else if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) items.add(served(dir, item));
            return items;
        } else if (value instanceof String && !((String) value).endsWith(".json") && new File(dir, (String) value).isFile()) {
            files.put((String) value, Files.readAllBytes(new File(dir, (String) value).toPath()));
            return base + "files/" + value;
        }
        return value;
    }

    /**
     * A read of one of the operator's catalogs answers what he put there, whoever asks. The audio cards are kept by
     * category: a model that holds categories (AllCategory.categoryList) answers them as they are; another read
     * answers the cards of the categories it names (categoryIdList, categoryId), each with its category's catId and
     * scoreWeight, in a list (getCardList/{categoryId}) or in the list of cards of a record of lists
     * (HypnosisCardList.allCards; its song menus by keyword, keywordList, of which he keeps none, are empty).
     * Another catalog's read that asks for a kind (getLetterPapers: paperType) answers his records of that kind. The
     * postcards are kept by kind: a read of the kinds (getPostcardsV2: PostcardType) answers them as they are, a read
     * of the cards (getPostcards: Postcard) the cards of every kind.
     */
    private Object catalog(String noun, Type data, Map<String, Object> params) {
        List<Record> kept = catalogs.get(noun);
        Class<?> c = model(data);
        boolean categories = c != null && fields(c).stream().anyMatch(f -> raw(element(f.getGenericType())).getSimpleName().equals("Category"));
        if (noun.equals("postcard") && c != null && c.getSimpleName().equals("Postcard")) {
            List<Record> cards = new ArrayList<>();
            for (Record kind : kept) {
                for (Object card : kind.fields.get("postcardList") instanceof List ? (List<?>) kind.fields.get("postcardList") : new ArrayList<>()) {
                    Record r = new Record();
                    r.fields.putAll(map(card));
                    cards.add(r);
                }
            }
            return render(data, cards, cards.isEmpty() ? null : cards.get(0), params);
        }
        if (!noun.equals("card") || categories) {
            List<Record> found = new ArrayList<>();
            for (Record r : kept) if (holds(r, params)) found.add(r);
            return render(data, found, found.isEmpty() ? null : found.get(0), params);
        }
        Object asked = params.containsKey("categoryIdList") ? params.get("categoryIdList") : params.get("categoryId");
        List<Record> cards = new ArrayList<>();
        for (Record category : kept) {
            boolean named = false;
            for (Object id : asked instanceof List ? (List<?>) asked : Collections.singletonList(asked)) named |= id != null && same(category.fields.get("catId"), String.valueOf(id));
            for (Object card : named && category.fields.get("cardList") instanceof List ? (List<?>) category.fields.get("cardList") : new ArrayList<>()) {
                Record r = new Record();
                r.fields.putAll(map(card));
                r.fields.put("catId", category.fields.get("catId"));
                r.fields.put("scoreWeight", category.fields.get("scoreWeight"));
                cards.add(r);
            }
        }
        if (c == null || !lists(c)) return render(data, cards, cards.isEmpty() ? null : cards.get(0), params);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : fields(c)) out.put(name(f), raw(element(f.getGenericType())).getSimpleName().endsWith("Card") ? fitAll(cards, element(f.getGenericType())) : new ArrayList<>());
        return out;
    }

    /** Reads the Retrofit annotations of every interface in the app's api.service package. */
    private void readServices() throws Exception {
        ClassLoader loader = StandInServer.class.getClassLoader();
        Enumeration<URL> dirs = loader.getResources(SERVICES.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            String[] names = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
            for (String name : names == null ? new String[0] : names) {
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Method[] methods;
                try {
                    methods = Class.forName(SERVICES + "." + name.substring(0, name.length() - 6), false, loader).getDeclaredMethods();
                } catch (ClassNotFoundException | LinkageError e) {
                    continue;
                }
                for (Method m : methods) {
                    for (java.lang.annotation.Annotation a : m.getAnnotations()) {
                        String verb = a.annotationType().getSimpleName();
                        if (!a.annotationType().getName().startsWith("retrofit2.http.") || !Arrays.asList("GET", "POST", "PUT", "DELETE", "PATCH").contains(verb)) continue;
                        String path = (String) a.annotationType().getMethod("value").invoke(a);
                        // An absolute address (HopeServer.uploadVideo, NoteServer.uploadVideo) reaches this server at its
                        // path, as ResponseInterceptor sends it here (services/v2/hope/uploadVideo).
                        if (path.startsWith("http")) path = new URL(path).getPath();
                        if (path.isEmpty()) continue;
                        Endpoint e = new Endpoint();
                        e.method = verb;
                        e.segments = path.replaceAll("\\?.*", "").replaceAll("^/+|/+$", "").split("/");
                        Type type = arg(m.getGenericReturnType(), 0);
                        e.envelope = raw(type).getSimpleName().equals("BaseJsonModel");
                        if (e.envelope) envelope(raw(type));
                        e.data = e.envelope ? arg(type, 0) : type;
                        endpoints.add(e);
                    }
                }
            }
        }
    }

    /** Takes BaseJsonModel's own names where it has no status, message or datas field. */
    private void envelope(Class<?> model) {
        Set<String> names = new HashSet<>();
        for (Field f : fields(model)) names.add(name(f));
        for (Field f : fields(model)) {
            if (f.getGenericType() instanceof java.lang.reflect.TypeVariable && !names.contains("datas")) dataName = name(f);
            else if ((f.getType() == int.class || f.getType() == Integer.class) && !names.contains("status")) statusName = name(f);
            else if (f.getType() == String.class && !names.contains("message")) messageName = name(f);
        }
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(6));
                }
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, URLConnection.guessContentTypeFromName(path));
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            form(exchange.getRequestURI().getRawQuery(), params);
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), params);
            } else if (contentType.startsWith("multipart/")) {
                multipart(body, contentType, params);
            } else if (body.length > 0) {
                Object json = gson.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
                if (json instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) params.put(String.valueOf(entry.getKey()), entry.getValue());
                } else {
                    params.put("body", json);
                }
            }
            String[] segments = path.split("/");
            Endpoint endpoint = find(exchange.getRequestMethod(), segments, params);
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put(statusName, 1);
            envelope.put(messageName, "");
            try {
                synchronized (this) {
                    asker = params.get("userId");
                    envelope.put(dataName, answer(exchange.getRequestMethod(), segments, endpoint.data, params));
                }
            } catch (IllegalArgumentException refused) {
                envelope.put(statusName, 0);
                envelope.put(messageName, refused.getMessage());
                envelope.put(dataName, null);
            }
            Object out = endpoint.envelope ? envelope : envelope.get(dataName);
            send(exchange, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
            } catch (Exception ignored) {
            }
        }
    }

    /** The endpoint whose path matches, its {name} segments put into params; an untyped one if none does. */
    private Endpoint find(String method, String[] segments, Map<String, Object> params) {
        Endpoint found = null;
        int foundWild = 0;
        for (Endpoint e : endpoints) {
            if (e.segments.length != segments.length || (found != null && !e.method.equals(method))) continue;
            boolean match = true;
            int wild = 0;
            for (int i = 0; i < segments.length && match; i++) {
                match = e.segments[i].startsWith("{") || e.segments[i].equals(segments[i]);
                if (e.segments[i].startsWith("{")) wild++;
            }
            // A path of its own wins over one of {placeholders} ("{server}/{server2}") that matches any path.
            if (match && (found == null || e.method.equals(method) && (!found.method.equals(method) || wild <= foundWild))) {
                found = e;
                foundWild = wild;
            }
        }
        if (found == null) {
            found = new Endpoint();
            found.segments = segments;
            found.data = Object.class;
            found.envelope = true;
        }
        for (int i = 0; i < segments.length; i++) {
            if (found.segments[i].startsWith("{")) {
                params.put(found.segments[i].replaceAll("[{}]", ""), URLDecoder.decode(segments[i], StandardCharsets.UTF_8));
            }
        }
        return found;
    }

    /** Computes the datas of a request from the records: reads select, writes store, deletes remove. */
    private Object answer(String method, String[] segments, Type data, Map<String, Object> params) {
        String last = "";
        String previous = "";
        for (String segment : segments) {
            if (segment.isEmpty() || VERSION.matcher(segment).matches() || segment.matches("\\d+")) continue;
            previous = last;
            last = segment;
        }
        String verb = last.matches("[a-z]+[A-Z0-9].*") || READS.contains(last) || DELETES.contains(last) || UPDATES.contains(last) ? last.replaceAll("^([a-z]*).*", "$1") : "";
        String noun = noun(last.substring(verb.length()));
        if (noun.isEmpty()) noun = noun(previous);
        if (method.equals("PUT") || method.equals("PATCH")) verb = "update";
        if (method.equals("DELETE")) verb = "delete";
        // A photo posted with the id of one of the asker's photos (addPhoto: photoId, userId; the footprint camera's
        // upload and the story written on it, LocalPhotoWritePopup) changes that photo, its picture and its story where
        // the post gives one, and adds none (the update below, by id and owner).
        if (last.equals("addPhoto") && params.get("photoId") != null) verb = "update";
        // The elf's vote (getVote, vote), the camp's interest camps (getInterestCampInfo), its audio questions
        // (getCampAudioList, getCampReplenishReport), the coupons a user can receive (getCanReceiveCouponInfoV2,
        // receiveCouponV2) and the pay types with his coupons (getPayTypeListV4) are the operator's catalogs with what
        // the users did with them: see elfVote(), interestCamps(), campQuestions() and coupons().
        if (last.equals("getVote") || last.equals("vote") && previous.equals("spirit")) return elfVote(data, params);
        if (last.equals("getInterestCampInfo")) return interestCamps(data, params);
        if (last.equals("getCampAudioList") || last.equals("getCampReplenishReport")) return campQuestions(last, data, params);
        if (Arrays.asList("getCanReceiveCouponInfoV2", "receiveCouponV2", "getPayTypeListV4").contains(last)) return coupons(last, data, params);
        Class<?> model = model(data);
        Set<String> keys = new HashSet<>();
        keys.add("n:" + noun);
        if (model != null) keys.add("t:" + model.getSimpleName());
        Set<String> ownIds = new HashSet<>(Arrays.asList("id", noun + "id"));
        if (model != null) ownIds.add(model.getSimpleName().toLowerCase() + "id");
        // A read of one of the operator's catalogs (getIdentityList, getPayTypeListV4, v2/hypnosis/card, getCardListV4)
        // answers what he put there, the same for every user: see catalog().
        if (catalogs.containsKey(noun) && (verb.equals("get") || verb.isEmpty())) return catalog(noun, data, params);
        // The VIP offer's countdown (v2/vip/preferentialTime: CouponTime) reads the server's time, now.
        if (model != null && model.getSimpleName().equals("CouponTime")) return Collections.singletonMap("serverTime", now());
        boolean many = isList(data);
        // An update of a field of a resource named by its id (updateNoteType with noteId, updateGoalPass with goalId,
        // setIsPrivate with hopeId and isPrivate) updates that resource; a user's field is set further below.
        for (String name : UPDATES.contains(verb) ? params.keySet() : new HashSet<String>()) {
            String owner = name.endsWith("Id") ? name.substring(0, name.length() - 2).toLowerCase() : "";
            boolean field = !owner.equals("user") && params.keySet().stream().anyMatch(noun::equalsIgnoreCase);
            if (!owner.isEmpty() && !owner.equals(noun) && (noun.startsWith(owner) || field)) {
                keys.add("n:" + owner);
                ownIds.add(owner + "id");
            }
        }

        // The voice box's own endpoints (v2/voiceBox/...) keep and read its boxes as one resource: see voiceBox().
        if (Arrays.asList(segments).contains("voiceBox") && (last.startsWith("create") || Arrays.asList("operate", "getRecordVoiceList", "getFavoriteVoice", "getVoiceBox", "getTodayVoiceBoxList", "getVoiceBoxStat").contains(last))) {
            return voiceBox(last, data, params);
        }
        // The goal endpoints: a goal posted as its lines (updateGoalV2's goal, GoalJson {c, g}) is kept as its items
        // (Goal.items), in progress (status 1) and public (isPublic 1: the app sends none and hides an owner only at 2),
        // and the comments on its items (getGoalComment, setGoalComment) are answered: see goalComment(). A goal is lit
        // by its password (activationGoal: see lightGoal()), and a user's report (getGoalReport, getLatestGoalReport) is
        // counted from his latest goal: see goalReport().
        if (noun.equals("goal") && params.get("goal") instanceof String && String.valueOf(params.get("goal")).startsWith("[")) {
            params.put("items", goalItems(String.valueOf(params.remove("goal"))));
            params.putIfAbsent("status", 1);
            params.putIfAbsent("isPublic", 1);
        }
        // A user's public setting (updatePublicStatus: userId, isPublic 1 public, 2 hidden) is set on his current goal,
        // his latest, which it answers; a user without a goal is refused.
        if (last.equals("updatePublicStatus")) {
            Record goal = latestGoal(params.get("userId"));
            if (goal == null) throw new IllegalArgumentException("你还没有1年之约哦");
            goal.fields.put("isPublic", params.get("isPublic"));
            return render(data, Collections.singletonList(goal), goal, params);
        }
        if (noun.equals("goalcomment") && model != null) return goalComment(data, params);
        if (last.equals("activationGoal")) return lightGoal(data, params);
        if (noun.endsWith("goalreport")) return goalReport(data, params);
        // The replies on a goal (getGoalReplys: goalId, the asker's userId) are all users' replies on it, newest first,
        // each with the replies that answer it nested (see withReplies()), and the users of a goal (getUsersByGoalId)
        // are those who replied on it: see goalRepliers().
        if (last.equals("getGoalReplys")) {
            List<Record> found = new ArrayList<>();
            for (Record r : records) if (r.keys.contains("n:goalreply") && same(r.fields.get("goalId"), String.valueOf(params.get("goalId")))) found.add(0, withReplies(r));
            return render(data, found, null, params);
        }
        if (last.equals("getUsersByGoalId")) return goalRepliers(data, params);
        // The replies on a hope (getHopeRepliesPaging: hopeId, the asker's userId) are all users' replies on it, newest
        // first, each with the first two answers in its thread (to it and to them, addHopeReplyL2: hopeReplyId) as its
        // hopeReply and their number as its l2ReplyCount; allCount counts them all. A thread's answers after beginId
        // (getPagingByHopeReplyId: hopeReplyId) page on: see hopeReplies().
        if (last.equals("getHopeRepliesPaging") || last.equals("getPagingByHopeReplyId")) return hopeReplies(last, data, params);
        // Opening a hope (openHopeV2: hopeId) marks that hope opened, once its open time has come: see openHope().
        if (verb.equals("open") && noun.equals("hope") && params.get("hopeId") != null) return openHope(data, params);
        // Each clip posted to uploadVideo is kept on its own (UploadVideo: their ids), and a hope or a letter (addHope,
        // addReplyLetterV2) keeps its pictures and the clips it names in mediaFileOrder's order: see uploadVideo(), media().
        if (last.equals("uploadVideo")) return uploadVideo(params);
        if (Arrays.asList("addHope", "addReplyLetterV2").contains(last) && !"".equals(params.getOrDefault("mediaFileOrder", ""))) media(last, params);
        // A user's act on another user's thing is stored as posted and kept as a user operation of its owner: a reply on
        // his hope (addHopeReplyV2) or to his reply (addHopeReplyL2), leaves given to his hope (鼓励: guLiGuLi), a comment
        // to him on a diary note or a plan (v2/parallellife/dairy/comment, v2/plan/comment); his hope messages read them
        // (getUserOperationsV2, getNewestUserOperation, getUserOperationCount) and mark them read (readUserOperations,
        // readUserOperation): see userOperations().
        if (!acting && (Arrays.asList("addHopeReplyV2", "addHopeReplyL2", "guLiGuLi").contains(last) || last.equals("comment") && Arrays.asList("dairy", "plan").contains(previous))
                || Arrays.asList("getUserOperationsV2", "getNewestUserOperation", "getUserOperationCount", "readUserOperations", "readUserOperation").contains(last)) {
            return userOperations(method, segments, previous, last, data, params);
        }
        // The day's quota of hopes for others (getMaxBuryCount) and those the asker sent today (createHopeForOthersCount).
        if (last.equals("getMaxBuryCount") || last.equals("createHopeForOthersCount")) return buryCounts(data, params);
        // The encounter's digs (v2/hope/yaoYiYao, blindBoxYaoYiYao) and the counts they use up (getYaoCountAndLeafCountV2).
        if (Arrays.asList("yaoYiYao", "blindBoxYaoYiYao", "getYaoCountAndLeafCountV2").contains(last)) return dig(last, data, params);
        // The hopes of the users the asker follows (getFriendHopeReport, getUnReadFriendHopesV2): see friendHopes().
        if (last.equals("getFriendHopeReport") || last.equals("getUnReadFriendHopesV2")) return friendHopes(last, data, params);
        // A star collected (v2/starHope/collect/{userId}/{hopeId}/{opt}) is a capsule of the collector: see collectStar().
        if (last.equals("collect") && previous.equals("starHope")) return collectStar(data, params);
        // The time studied with the elf (submitSpiritStudyV2), counted by period, lesson and day (statSpiritStudyListPeriod,
        // statSpiritStudyListBySubject, statSpiritStudyListByDay), and the lessons to study (getLessonListV2, addSpiritLesson):
        // see study().
        if (Arrays.asList("submitSpiritStudyV2", "statSpiritStudyListPeriod", "statSpiritStudyListBySubject", "statSpiritStudyListByDay",
                "getLessonListV2", "addSpiritLesson").contains(last)) return study(last, data, params);
        // A user's notes by his age (getNoteReportByAge: userId) count his notes by his age on their dates: see notesByAge().
        if (last.equals("getNoteReportByAge")) return notesByAge(data, params);
        // A report of notes (getNoteReport: userId) counts the notes kept for the id it names: see noteReport().
        if (noun.equals("notereport") && !many) return noteReport(data, params);
        // This day in earlier years (getHistoryTodayNote: userId, monthDay MM/dd) answers the asker's notes of that day
        // written in years before this one.
        if (last.equals("getHistoryTodayNote")) {
            List<Record> found = new ArrayList<>();
            String day = String.valueOf(params.get("monthDay")).replace('/', '-');
            for (Record r : records) {
                String date = String.valueOf(r.fields.get("noteDate"));
                boolean earlier = date.length() >= 10 && date.substring(5, 10).equals(day) && date.compareTo(now().substring(0, 4)) < 0;
                if (r.keys.contains("n:note") && same(r.fields.get("userId"), String.valueOf(params.get("userId"))) && earlier) found.add(0, r);
            }
            return render(data, found, found.isEmpty() ? null : found.get(0), params);
        }
        // The home's bottom list: the operator's photos (getDefaultPhotoList), the cities where the asker left hopes or
        // photos (getVisitedCityV2), and his hopes, or his hopes and photos, in one of them (listHopeV2, listPhotoAndHopeV2):
        // see operatorPhotos() and visitedCities().
        if (last.equals("getDefaultPhotoList")) {
            List<Record> found = new ArrayList<>();
            for (Record r : records) if (r.keys.contains("n:defaultphoto")) found.add(joined(r));
            return render(data, found, null, params);
        }
        if (Arrays.asList("getVisitedCityV2", "listHopeV2", "listPhotoAndHopeV2").contains(last)) return visitedCities(last, data, params);
        // The operator's scenic spots, in his order (getAllViewSpots: ViewSpots, his head spot and all his spots;
        // getViewSpots: those of a type; getViewSpotImgs: a spot's pictures): see viewSpots().
        if (Arrays.asList("getAllViewSpots", "getViewSpots", "getViewSpotImgs").contains(last)) {
            Map<String, Object> all = new LinkedHashMap<>();
            List<Record> found = new ArrayList<>();
            boolean pictures = last.equals("getViewSpotImgs");
            for (Record r : records) {
                if (r.keys.contains("n:viewspothead")) all.put("head", r.fields);
                if (r.keys.contains(pictures ? "n:viewspotimg" : "n:viewspot") && holds(r, params) && (!pictures || same(r.fields.get("viewSpotId"), String.valueOf(params.get("viewSpotId"))))) found.add(r);
            }
            if (!last.equals("getAllViewSpots")) return render(data, found, null, params);
            all.put("viewSpots", found.stream().map(r -> r.fields).toArray());
            return all;
        }
        // A star search (v2/starHope/search: StarSearch) groups the star records held by the initials of their names; the
        // star list (v2/starHope/list: a page) answers them all, whoever asks: see stars().
        if (noun.equals("starhope") && last.equals("search")) return starSearch(data, params);
        if (noun.equals("starhope") && last.equals("list")) return render(data, stars(params), null, params);
        // A user's camp record (v2/camp/getUser: CampUser) is read as any user record is (below), in the camp that his
        // member record answers: see inCamp().
        if (last.equals("getUser") && previous.equals("camp")) return inCamp(answer(method, new String[] {last}, data, params), params.get("userId"));
        // The camp's members, the users who joined (accompany/userJoin): getCampReport counts them, getExcellentUsers
        // answers a page of the others, and getOtherMatchInfo one of them, to the asker: see campMembers().
        if (Arrays.asList("getCampReport", "getExcellentUsers", "getOtherMatchInfo").contains(last)) return campMembers(last, data, params);
        // The members of the asker's camp whom he may light (getMatchUsersV2, getRecommendAndScanUsersV2; the filter scan
        // userScan, kept as a scan is), each with the match made for the pair, and those who light him (getLightList, and
        // getLightMeList for the no-team page's invite popup); a member's camp is valid (checkCampValidity: 1) while he
        // has one: see campMembers(), campPair().
        if (previous.equals("camp") && last.equals("userScan")) answer(method, new String[] {last}, data, params);
        if (previous.equals("camp") && Arrays.asList("getMatchUsersV2", "getRecommendAndScanUsersV2", "userScan", "getLightList").contains(last)) return campMembers(last, data, params);
        if (previous.equals("camp") && last.equals("getLightMeList")) return campMembers("getLightList", data, params);
        if (last.equals("checkCampValidity")) return map(inCamp(new LinkedHashMap<String, Object>(), params.get("userId"))).get("category") != null ? 1 : 0;
        // The day's notes on 生活 (day/dairy/list: userId, day) are the asker's and his diary companions': see dayNotes().
        if (noun.equals("dairy") && Arrays.asList(segments).contains("day")) return dayNotes(data, params);
        // The diary companions recommended to a user (searchParallelLifeMatchList) are the other users who keep notes.
        if (last.equals("searchParallelLifeMatchList")) return diaryCompanions(data, params);
        // A light on a recommended companion (lightup: userId, matchUserId, opt) is kept and answered with the two users'
        // lights; those whom a user lit and who lit him are his companions (admin/parallelUserList), whose notes his diary
        // search (keyword/dairy/list) reads too: see lightCompanion(), companionRows(), diarySearch().
        if (last.equals("lightup")) return lightCompanion(keys, data, params);
        if (last.equals("parallelUserList")) return companionRows(data, params);
        if (noun.equals("dairy") && Arrays.asList(segments).contains("keyword")) return diarySearch(data, params);
        // Whom a note shows to (dairy/setParallelShowStatus: dairyId, parallelShowStatus 1 its writer's companions, 2 only
        // him) is set on that note.
        if (last.equals("setParallelShowStatus")) {
            for (Record r : records) if (r.keys.contains("n:note") && same(r.fields.get("id"), String.valueOf(params.get("dairyId")))) r.fields.put("parallelShowStatus", params.get("parallelShowStatus"));
            return null;
        }
        // A note saved with its blocks (addNoteV2, updateNote: richTextInfo) keeps them with its media: see noteMedia().
        if (noun.equals("note") && params.get("richTextInfo") != null) noteMedia(params);
        // A note saved (addNoteV2, updateNote: its noteInfo) keeps the papers its letterPaperId and shadingId name, whole
        // from the operator's letter papers (Note.letterPaper, shading: WritePaper); a save that sends no id has none.
        if (noun.equals("note") && params.containsKey("noteInfo")) {
            for (String[] skin : new String[][]{{"letterPaperId", "letterPaper"}, {"shadingId", "shading"}}) {
                Object id = params.remove(skin[0]);
                params.put(skin[1], null);
                for (Record paper : catalogs.get("letterpaper")) if (id != null && same(paper.fields.get("id"), String.valueOf(id))) params.put(skin[1], paper.fields);
            }
        }
        // 养成's audio cards (getCardStatList) are counted from the operator's audio cards, and the test and lesson it
        // promotes (v2/video/getPromoteModule/{userId}) are his: see cardStats() and promoteModule().
        if (last.equals("getCardStatList")) return cardStats(data, params);
        if (last.equals("getPromoteModule")) return promoteModule(data, params);
        // A hypnosis score (v2/hypnosis/score/{userId}) is read from the plays the app records (record/score).
        if (last.equals("score") && !previous.equals("record") && model != null) return hypnosisScore(data, params);
        if (last.toLowerCase().contains("login") || verb.equals("regist")) {
            for (String secret : new String[]{"securityCode", "checkCode"}) {
                if (params.containsKey(secret) && String.valueOf(params.get(secret)).isEmpty()) throw new IllegalArgumentException("验证码不能为空");
            }
            Record user = userByMobile(params.get("mobile"), keys, params);
            return render(data, Collections.singletonList(user), user, params);
        }
        // A yes/no check answers from the records: is<Done>ed (isGuLied, isListened) looks for the records that the call
        // it names made (guLiGuLi, listenTape) holding every value it asks about, <field>IsExist (mobileIsExist) for a
        // user holding it. Answered as a flag or a number it says how many; answered as a record or a text (LeafLog,
        // String), which the app reads by the status, it says no by refusing.
        Matcher done = Pattern.compile("is([A-Z]\\w*?)e?d").matcher(last);
        Matcher exists = Pattern.compile("[a-z]\\w*IsExist").matcher(last);
        if (done.matches() || exists.matches()) {
            String made = done.matches() ? "w:" + done.group(1).toLowerCase() : null;
            List<Record> found = new ArrayList<>();
            for (Record r : records) {
                boolean kind = made == null ? r.keys.contains("n:user") : r.keys.stream().anyMatch(k -> k.startsWith(made));
                if (kind && params.entrySet().stream().allMatch(p -> r.fields.get(p.getKey()) != null && same(r.fields.get(p.getKey()), String.valueOf(p.getValue())))) found.add(0, r);
            }
            if (found.isEmpty() && (model != null || raw(data) == String.class)) throw new IllegalArgumentException("");
            return render(data, found, found.isEmpty() ? null : found.get(0), params);
        }
        // A follow (beFans: userId followed, fansId who follows) is kept; it answers, as the read of the link between two
        // users (getUserFansV2) does, their link as the one who follows sees it, and whom a user follows (getMyFriends)
        // are a page of his links, who follow him (getMyFans) a page of theirs: see links().
        if (last.equals("beFans")) insert(keys, params).keys.add("w:befans");
        if (Arrays.asList("beFans", "getUserFansV2", "getMyFriends", "getMyFans").contains(last)) return links(last, data, params);
        // The links between users (getHoperLinkList, getHoperLinkCount) follow the follow records: see links().
        if (noun.equals("hoperlink") && READS.contains(verb)) return links(last, data, params);
        // A user's IM token (v2/im/getYunXinToken/{userId}) is his own, the same each time he asks; updateYunXinToken
        // gives him a new one: see yunXinToken().
        if (last.equals("getYunXinToken") || last.equals("updateYunXinToken")) return yunXinToken(last, data, params);
        // Joining the partner search (accompany/userJoin/{userId}) marks the user joined on his record, which the
        // partner read (accompany/getUserInfo: CpUser) answers.
        if (last.equals("userJoin") && userById(params.get("userId")) != null) {
            userById(params.get("userId")).fields.put("isJoined", 1);
            return null;
        }
        // The users a user's scans found (getMatchUsers) are his match records, not his own profile: see foundUsers().
        if (last.equals("getMatchUsers")) return foundUsers(data, params);
        // The users who lit a match of a user or one made with him (getLightMeUsers) are cards of those matches: see lightMeUsers().
        if (last.equals("getLightMeUsers")) return lightMeUsers(data, params);
        // A light on a partner search match (userLightUpV2, matchUserLightUpV2) is kept on its match and answered with the
        // match and the lights; two users who both light their match are partners, and a user's latest partner is his
        // latest match (getLatestMatch/{userId}), else what is kept for him: see lightMatch(), partners(), latestMatch().
        if (last.equals("userLightUpV2") || last.equals("matchUserLightUpV2")) return lightMatch(last, data, params);
        if (last.equals("getLatestMatch") && !partners(String.valueOf(params.get("userId"))).isEmpty()) return latestMatch(data, params);
        // The partner search status (getLatestRule, findBothLightCount, getRestScanTimesToday) is read from the asker's
        // scans, matches and lights: see partnerStatus().
        if (Arrays.asList("getLatestRule", "findBothLightCount", "getRestScanTimesToday").contains(last)) return partnerStatus(last, data, params);
        // The partner plans (createTodayPlan, createPlan, getMyTasks, getMyTaskCount) and the calls on one of their tasks
        // by its taskId (sumTask, updateMyTask, deleteMyTask): see plans().
        if (Arrays.asList("createTodayPlan", "createPlan", "getMyTasks", "getMyTaskCount").contains(last)
                || params.get("taskId") != null && Arrays.asList("sumTask", "updateMyTask", "deleteMyTask").contains(last)) return plans(last, data, params);
        // His tasks done or not (getMyTasksByDoneStatus), on his plan days: see tasksByDone().
        if (last.equals("getMyTasksByDoneStatus")) return tasksByDone(data, params);
        // The partner's plans (getAccompanyTasks) and a task asked of him (createTaskToOther): see partnerPlans().
        if (Arrays.asList("getAccompanyTasks", "createTaskToOther").contains(last)) return partnerPlans(last, data, params);
        // Setting alarms (setAlarm: {"alarms":[{...}]}) sets the user's alarm of each type: see setAlarms().
        if (last.equals("setAlarm") && params.get("alarms") instanceof List) {
            setAlarms((List<?>) params.get("alarms"));
            return null;
        }
        // A request that sends no fields at all (appVersionService/androidVersion) posts nothing: it reads. So does one
        // that sends only ids, whom and what it asks about (v2/hypnosis/card, v2/alarm/initAlarm: userId), and answers a
        // list, a page or a record of lists (AllCategory.categoryList), whatever its method: it brings no record.
        boolean selects = !DELETES.contains(verb) && (many || model != null && lists(model))
                && params.keySet().stream().allMatch(name -> name.endsWith("Id") || name.equals("id"));
        if (method.equals("GET") || READS.contains(verb) || selects || params.isEmpty() && !DELETES.contains(verb)) {
            // A list that the app starts with an init call (initAlarm) answers null to a user until he made that call, as
            // the app reads it (AlarmVM.getAlarm: none made yet, so it calls initAlarm); the init call is kept.
            if (verb.equals("init")) insert(new HashSet<>(Collections.singletonList("w:" + last.toLowerCase())), params);
            // The alarms' init call (initAlarm) gives the user the morning and night alarms he lacks: see setAlarms().
            if (last.equals("initAlarm")) setAlarms(defaultAlarms(params.get("userId")));
            String init = "init" + noun;
            boolean started = !many || endpoints.stream().noneMatch(e -> e.segments[e.segments.length - 1].equalsIgnoreCase(init))
                    || records.stream().anyMatch(r -> r.keys.contains("w:" + init) && matches(r, params, ownIds, false, true));
            List<Record> found = new ArrayList<>();
            // A list of <x>Users lists the asker's <x> records too (getMatchUsers answers his matches alone: see foundUsers()).
            if (many && noun.endsWith("user") && noun.length() > 4) keys.add("n:" + noun.substring(0, noun.length() - 4));
            // A search by keyword looks among others' records too: the caller's id (userId of a user search) names none.
            Map<String, Object> filter = new LinkedHashMap<>(params);
            if (!holds(new Record(), params)) filter.keySet().removeIf(name -> ownIds.contains(name.toLowerCase()));
            // A read of one record by its own id (getHopeV2: userId, hopeId) answers it to any asker: his id names no owner.
            if (!many && params.keySet().stream().anyMatch(name -> ownIds.contains(name.toLowerCase()) && !name.equals("userId"))) filter.remove("userId");
            for (Record r : records) {
                if (!Collections.disjoint(r.keys, keys) && matches(r, filter, ownIds, !many, many) && holds(r, params)) found.add(0, r);
            }
            if (!started && found.isEmpty()) return null;
            // An untyped check/is/has/count answers how many records match (0: none), as the app reads it.
            if (raw(data) == Object.class && Arrays.asList("check", "is", "has", "count").contains(verb)) return found.size();
            // A text answers the record's field that ends the call's name (getSpiritAudioUrl: its audioUrl), else its id.
            String named = null;
            for (String field : raw(data) == String.class && !found.isEmpty() ? found.get(0).fields.keySet() : new HashSet<String>()) {
                if (!field.equals("id") && noun.endsWith(field.toLowerCase()) && (named == null || field.length() > named.length())) named = field;
            }
            if (named != null) return String.valueOf(found.get(0).fields.get(named));
            return render(data, found, found.isEmpty() ? null : found.get(0), params);
        }
        // A body of one list of objects ({"<list>":[{...},{...}]}) writes each object as a record.
        Object only = params.size() == 1 ? params.values().iterator().next() : null;
        if (only instanceof List && !((List<?>) only).isEmpty() && ((List<?>) only).get(0) instanceof Map) {
            Object out = null;
            for (Object item : (List<?>) only) out = answer(method, segments, data, new LinkedHashMap<>(map(item)));
            return out;
        }
        // A hope for another (hopeType 2) is for the user with its receiverMobile, made or found as a sign-in does: its user2.
        if (noun.equals("hope") && same(params.get("hopeType"), "2") && params.get("receiverMobile") != null) {
            Map<String, Object> friend = new LinkedHashMap<>();
            friend.put("mobile", params.get("receiverMobile"));
            params.put("user2Id", userByMobile(friend.get("mobile"), new HashSet<>(Arrays.asList("n:user", "t:User")), friend).fields.get("id"));
        }
        List<Record> found = new ArrayList<>();
        for (Record r : records) {
            if (!Collections.disjoint(r.keys, keys) && matches(r, params, ownIds, true, DELETES.contains(verb))) found.add(r);
        }
        boolean byId = false;
        for (String name : params.keySet()) byId |= ownIds.contains(name.toLowerCase()) || (DELETES.contains(verb) && name.endsWith("Id"));
        if (DELETES.contains(verb)) {
            if (byId) records.removeAll(found);
            return render(data, found, found.isEmpty() ? null : found.get(0), params);
        }
        Record record;
        if (UPDATES.contains(verb) && byId && !found.isEmpty()) {
            record = found.get(found.size() - 1);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                boolean kept = !secret(entry.getKey(), model) || record.fields.containsKey(entry.getKey());
                if (kept && !ownIds.contains(entry.getKey().toLowerCase())) record.fields.put(entry.getKey(), entry.getValue());
            }
            record.keys.addAll(keys);
        } else {
            // An update of one field of a user (changeMobile, setCurrentStep, setIdentity: a userId and the field the
            // path names) sets that field on the user, where the server keeps it.
            Record user = null;
            boolean field = false;
            for (String name : params.keySet()) field |= name.equalsIgnoreCase(noun);
            // (A write that answers a model of its own, updateGoalV2's Goal, keeps its own record.)
            if (UPDATES.contains(verb) && field && (model == null || model.getSimpleName().equals("User")) && params.get("userId") != null) user = userById(params.get("userId"));
            record = user != null ? user : insert(keys, params, model);
            // A new record remembers the call that made it (w:guliguli), which a check (isGuLied) asks for.
            if (user == null) record.keys.add("w:" + last.toLowerCase());
            for (Map.Entry<String, Object> entry : user != null ? params.entrySet() : new HashSet<Map.Entry<String, Object>>()) {
                if (!secret(entry.getKey(), model) && !entry.getKey().equals("userId")) record.fields.put(entry.getKey(), entry.getValue());
            }
        }
        Class<?> c = raw(data);
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != boolean.class && c != void.class)) return record.fields.get("id");
        // A posted search (userScan: keywords, answered with a list of another model, ScanUserList.scanUsers, and nothing
        // the request posted) answers the other users' records of its resource that hold its keyword, each in its user's
        // fields, and pairs the asker with each user found: a match record (userId, otherUserId), as the server keeps them.
        Field finds = null;
        for (Field f : model != null && !holds(new Record(), params) && fit(params, model).isEmpty() ? fields(model) : new ArrayList<Field>()) {
            if (List.class.isAssignableFrom(f.getType()) && model(f.getGenericType()) != null) finds = f;
        }
        if (finds != null) {
            String asker = String.valueOf(params.get("userId"));
            List<Object> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Record r : new ArrayList<>(records)) {
                Object owner = r.fields.get("userId");
                if (Collections.disjoint(r.keys, keys) || owner == null || same(owner, asker) || !holds(r, params) || !seen.add(String.valueOf(owner))) continue;
                Map<String, Object> pair = new LinkedHashMap<>(r.fields);
                Record user = userById(owner);
                if (user != null) pair.putAll(user.fields);
                out.add(fit(pair, model(finds.getGenericType())));
                boolean paired = false;
                for (Record m : records) paired |= m.keys.contains("n:match") && same(m.fields.get("userId"), asker) && same(m.fields.get("otherUserId"), String.valueOf(owner));
                pair.remove("id");
                pair.put("userId", params.get("userId"));
                pair.put("otherUserId", owner);
                pair.put("matchUserId", owner);
                if (!paired) insert(new HashSet<>(Collections.singletonList("n:match")), pair);
            }
            Map<String, Object> answer = fit(record.fields, model);
            answer.put(name(finds), out);
            return answer;
        }
        return render(data, Collections.singletonList(record), record, params);
    }

    /**
     * The voice box: a log written (createVoiceContent) or recorded (createVoice, its file the voiceUrl) is a VoiceBox of
     * its type under voiceBoxId. The record list answers the asker's own boxes of a type; getVoiceBox opens him a box of
     * the type that he has not opened today (none when he has opened them all), getTodayVoiceBoxList those he opened today;
     * operate favours (optType 1: opt 1 adds, 0 takes back) or shares (optType 2) a box, and getFavoriteVoice answers the
     * boxes of a type he favours. Each box answers isFavored for the asker (1 favoured, 2 not) and its counts.
     */
    @SuppressWarnings("unchecked")
    private Object voiceBox(String last, Type data, Map<String, Object> params) {
        if (last.startsWith("create")) {
            Record r = insert(new HashSet<>(Arrays.asList("n:voicebox", "t:VoiceBox")), params);
            r.fields.put("voiceBoxId", r.fields.get("id"));
            if (params.get("fileUrl") != null) r.fields.put("voiceUrl", params.get("fileUrl"));
            return render(data, Collections.singletonList(r), r, params);
        }
        String user = String.valueOf(params.get("userId"));
        String opened = user + "@" + now().substring(0, 10);
        if (last.equals("getVoiceBoxStat")) return voiceBoxStat(user, data, params);
        List<Record> found = new ArrayList<>();
        Record box = null;
        for (Record r : records) {
            if (!r.keys.contains("n:voicebox")) continue;
            List<Object> favoredBy = (List<Object>) r.fields.computeIfAbsent("favoredBy", k -> new ArrayList<>());
            List<Object> openedBy = (List<Object>) r.fields.computeIfAbsent("openedBy", k -> new ArrayList<>());
            if (last.equals("operate")) {
                if (!same(r.fields.get("id"), String.valueOf(params.get("voiceBoxId")))) continue;
                if (same(params.get("optType"), "2")) {
                    r.fields.put("shareCount", number(r.fields, "shareCount") + 1);
                } else {
                    favoredBy.remove(user);
                    if (same(params.get("opt"), "1")) favoredBy.add(user);
                    r.fields.put("favorCount", favoredBy.size());
                }
                return null;
            }
            if (!same(r.fields.get("type"), String.valueOf(params.get("type")))) continue;
            boolean mine = last.equals("getRecordVoiceList") && same(r.fields.get("userId"), user)
                    || last.equals("getFavoriteVoice") && favoredBy.contains(user)
                    || last.equals("getTodayVoiceBoxList") && openedBy.contains(opened)
                    || last.equals("getVoiceBox") && !openedBy.contains(opened);
            if (!mine) continue;
            Record answer = new Record();
            answer.fields.putAll(r.fields);
            answer.fields.put("isFavored", favoredBy.contains(user) ? 1 : 2);
            found.add(0, answer);
            box = r;
        }
        // The box answered first (found.get(0)) is opened.
        if (last.equals("getVoiceBox") && box != null) ((List<Object>) box.fields.get("openedBy")).add(opened);
        return render(data, found, found.isEmpty() ? null : found.get(0), params);
    }

    /**
     * The links between users: a follow (beFans) keeps whom (userId) who follows (fansId). Seen from a user, those who
     * follow him and whom he follows back are his companions (type 1), those who only follow him his fans (type 0), and
     * those he only follows his friends (type 2). getHoperLinkList answers a page of one type, each row the follow with
     * the user followed (user) and the other user (fans, myFans, myFriend, as the lists read him); getHoperLinkCount
     * counts the three (LinkCount). The link between two users (beFans, getUserFansV2: userId, fansId) is seen from the
     * one who follows (fansId): his follow (the other's where only the other follows), with its type, or none (an empty
     * link, id 0), either with isBlack 1 where he blocked the other (see blocked()), else 2; whom a user follows
     * (getMyFriends) are his companions and friends, each with his own follow, and who follow him (getMyFans) his fans
     * and companions, each with the other's follow. Each row counts the days since that follow, its day counted (days).
     */
    private Object links(String last, Type data, Map<String, Object> params) {
        boolean link = last.equals("beFans") || last.equals("getUserFansV2");
        String me = String.valueOf(params.get(link ? "fansId" : "userId"));
        Map<String, Record> follows = new LinkedHashMap<>();
        Map<String, Record> followed = new LinkedHashMap<>();
        for (Record r : records) {
            if (!r.keys.contains("w:befans")) continue;
            if (same(r.fields.get("fansId"), me)) follows.put(String.valueOf(r.fields.get("userId")).replaceAll("\\.0$", ""), r);
            if (same(r.fields.get("userId"), me)) followed.put(String.valueOf(r.fields.get("fansId")).replaceAll("\\.0$", ""), r);
        }
        List<Record> rows = new ArrayList<>();
        int[] counts = new int[3];
        Set<String> others = new LinkedHashSet<>(followed.keySet());
        others.addAll(follows.keySet());
        for (String other : others) {
            int type = !follows.containsKey(other) ? 0 : followed.containsKey(other) ? 1 : 2;
            counts[type]++;
            Record user = userById(other);
            boolean asked = link ? same(params.get("userId"), other) : last.equals("getMyFriends") ? type > 0 : last.equals("getMyFans") ? type < 2 : same(params.get("type"), String.valueOf(type));
            if (!asked || user == null) continue;
            Record row = new Record();
            row.fields.putAll((type == 2 || type == 1 && !last.matches("getHoperLinkList|getMyFans") ? follows : followed).get(other).fields);
            row.fields.put("type", type);
            row.fields.put("days", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(String.valueOf(row.fields.get("createDate")).substring(0, 10)), java.time.LocalDate.now()) + 1);
            for (String name : new String[]{"fans", "myFans", "myFriend"}) row.fields.put(name, user.fields);
            rows.add(0, row);
        }
        Record count = new Record();
        count.fields.put("fansCount", counts[0]);
        count.fields.put("companionCount", counts[1]);
        count.fields.put("friendCount", counts[2]);
        if (link) {
            Map<String, Object> answer = rows.isEmpty() ? new LinkedHashMap<>() : map(render(data, rows, rows.get(0), params));
            answer.put("isBlack", blocked(me, params.get("userId")) ? 1 : 2);
            return answer;
        }
        return isList(data) ? render(data, rows, null, params) : render(data, Collections.singletonList(count), count, params);
    }

    /** Whether the user blocked the other: a block (blacklistService/addBlacklist: userId, blackId) kept, till delBlacklist. */
    private boolean blocked(Object user, Object other) {
        for (Record r : records) {
            if (r.keys.contains("n:blacklist") && same(r.fields.get("userId"), String.valueOf(user)) && same(r.fields.get("blackId"), String.valueOf(other))) return true;
        }
        return false;
    }

    /**
     * A user has one alarm of each type (AlarmType: 1 morning, 4 night). Each alarm set (userId, type, hour, minute,
     * openStatus, weeks: the days as a list) changes the user's alarm of its type, or is kept as his first one; the days
     * are kept as the text SpiritAlarm.weeks reads ("1,2,3,4,5,6,7").
     */
    private void setAlarms(List<?> alarms) {
        for (Object item : alarms) {
            Map<String, Object> alarm = new LinkedHashMap<>(map(item));
            if (alarm.get("weeks") instanceof List) alarm.put("weeks", String.join(",", ((List<?>) alarm.get("weeks")).stream().map(d -> String.valueOf(d).replaceAll("\\.0$", "")).toArray(String[]::new)));
            Record kept = null;
            for (Record r : records) {
                if (r.keys.contains("n:alarm") && same(r.fields.get("userId"), String.valueOf(alarm.get("userId"))) && same(r.fields.get("type"), String.valueOf(alarm.get("type")))) kept = r;
            }
            if (kept == null) insert(new HashSet<>(Arrays.asList("n:alarm", "t:SpiritAlarm")), alarm);
            else kept.fields.putAll(alarm);
        }
    }

    /**
     * A user's IM token (userId, yunXinToken), with which the app logs him in to the IM as hoper<userId>: made when he
     * first asks (getYunXinToken), answered the same after, and replaced by a new one on updateYunXinToken.
     */
    private Object yunXinToken(String last, Type data, Map<String, Object> params) {
        Record token = null;
        for (Record r : records) if (r.keys.contains("n:yunxintoken") && same(r.fields.get("userId"), String.valueOf(params.get("userId")))) token = r;
        if (token == null) token = insert(new HashSet<>(Collections.singletonList("n:yunxintoken")), Collections.singletonMap("userId", params.get("userId")));
        if (token.fields.get("yunXinToken") == null || last.startsWith("update")) token.fields.put("yunXinToken", java.util.UUID.randomUUID().toString().replace("-", ""));
        return render(data, Collections.singletonList(token), token, params);
    }

    /**
     * The morning and night alarms the user has none of, at the app's own defaults (AlarmVM.openAlarm: morning 08:00,
     * night 23:00, every day), not yet switched on (openStatus 0).
     */
    private List<Object> defaultAlarms(Object user) {
        List<Object> alarms = new ArrayList<>();
        for (int[] alarm : new int[][]{{1, 8}, {4, 23}}) {
            boolean held = false;
            for (Record r : records) held |= r.keys.contains("n:alarm") && same(r.fields.get("userId"), String.valueOf(user)) && same(r.fields.get("type"), String.valueOf(alarm[0]));
            if (held) continue;
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("userId", user);
            fields.put("type", alarm[0]);
            fields.put("hour", alarm[1]);
            fields.put("minute", 0);
            fields.put("openStatus", 0);
            fields.put("weeks", Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            alarms.add(fields);
        }
        return alarms;
    }

    /**
     * The partner plans. A plan is a user's plan of one day (planDate, yyyy-MM-dd as the app's cache writes it) holding
     * his tasks of that day. createTodayPlan adds the task it names (taskContent, clientId) to his plan of today,
     * createPlan to that of tomorrow, made where he has none (it keeps the clientId it was made with); the plan is
     * answered with that task's id. A task added later (createTask) names its plan (planId). sumTask marks a task done
     * (opt 1) or not (0), updateMyTask changes it, deleteMyTask removes it. getMyTasks answers a page of his days, the
     * latest first, each (CpDayPlan) with its date and its plan with the tasks; getMyTaskCount (MyTaskCount) counts the
     * tasks of his plans (myAllTaskCount), those done (myDoneTaskCount) and those not (myNotDoneTaskCount).
     */
    private Object plans(String last, Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        if (last.startsWith("create")) {
            String date = java.time.LocalDate.now().plusDays(last.equals("createPlan") ? 1 : 0).toString();
            Map<String, Object> made = new LinkedHashMap<>();
            for (String name : new String[]{"userId", "matchType", "clientId"}) made.put(name, params.get(name));
            Record plan = dayPlan(user, date, made);
            Map<String, Object> fields = new LinkedHashMap<>(params);
            fields.put("planId", plan.fields.get("planId"));
            Record task = insert(new HashSet<>(Arrays.asList("n:task", "t:CpTask")), fields);
            Record answer = new Record();
            answer.fields.putAll(plan.fields);
            answer.fields.put("taskId", task.fields.get("taskId"));
            return render(data, Collections.singletonList(answer), answer, params);
        }
        if (!last.startsWith("getMyTask")) {
            Record changed = null;
            for (Record t : new ArrayList<>(records)) {
                if (!t.keys.contains("t:CpTask") || !same(t.fields.get("taskId"), String.valueOf(params.get("taskId")))) continue;
                changed = t;
                if (last.equals("deleteMyTask")) records.remove(t);
                else if (last.equals("sumTask")) t.fields.put("isDone", params.get("opt"));
                else t.fields.putAll(params);
            }
            return render(data, changed == null ? new ArrayList<>() : Collections.singletonList(changed), changed, params);
        }
        List<Record> days = new ArrayList<>();
        int[] done = new int[4];
        String today = java.time.LocalDate.now().toString();
        for (Record plan : records) {
            if (!plan.keys.contains("n:plan") || !same(plan.fields.get("userId"), user)) continue;
            boolean todays = same(plan.fields.get("planDate"), today);
            List<Object> tasks = new ArrayList<>();
            for (Record t : records) {
                if (!t.keys.contains("t:CpTask") || !same(t.fields.get("planId"), String.valueOf(plan.fields.get("planId")))) continue;
                Map<String, Object> task = new LinkedHashMap<>(t.fields);
                task.putIfAbsent("content", t.fields.get("taskContent"));
                tasks.add(task);
                done[same(t.fields.get("isDone"), "1") ? 1 : 0]++;
                if (todays) done[same(t.fields.get("isDone"), "1") ? 3 : 2]++;
            }
            Map<String, Object> shown = new LinkedHashMap<>(plan.fields);
            shown.put("tasks", tasks);
            Record day = new Record();
            day.fields.put("planDate", plan.fields.get("planDate"));
            day.fields.put("planTasks", Collections.singletonList(shown));
            days.add(day);
        }
        if (last.equals("getMyTaskCount")) {
            Record count = new Record();
            count.fields.put("myAllTaskCount", done[0] + done[1]);
            count.fields.put("myDoneTaskCount", done[1]);
            count.fields.put("myNotDoneTaskCount", done[0]);
            count.fields.put("todayAllCount", done[2] + done[3]);
            count.fields.put("todayDoneCount", done[3]);
            return render(data, Collections.singletonList(count), count, params);
        }
        days.sort((a, b) -> String.valueOf(b.fields.get("planDate")).compareTo(String.valueOf(a.fields.get("planDate"))));
        return render(data, days, null, params);
    }

    /**
     * The asker's tasks done or not (getMyTasksByDoneStatus: userId, isDone 1 done, 0 not, 2 done as its callers ask:
     * 为已完成的; endDate, startRow, pageSize): his day plans as getMyTasks answers them (see plans()), each holding only
     * his tasks of that status, the days that hold some up to endDate where one is given, the latest first; a page of
     * days from startRow (the app counts its rows in days), totalCount the number of those tasks.
     */
    private Object tasksByDone(Type data, Map<String, Object> params) {
        boolean done = !same(params.get("isDone"), "0");
        Object end = params.get("endDate");
        Map<String, Object> whose = new LinkedHashMap<>();
        whose.put("userId", params.get("userId"));
        List<Object> days = new ArrayList<>();
        int count = 0;
        for (Object day : (List<?>) map(plans("getMyTasks", data, whose)).get("datas")) {
            if (end != null && String.valueOf(map(day).get("planDate")).compareTo(String.valueOf(end)) > 0) continue;
            int held = 0;
            for (Object plan : (List<?>) map(day).get("planTasks")) {
                List<?> tasks = (List<?>) map(plan).get("tasks");
                tasks.removeIf(task -> same(map(task).get("isDone"), "1") != done);
                held += tasks.size();
            }
            if (held == 0) continue;
            days.add(day);
            count += held;
        }
        int from = Math.min(number(params, "startRow"), days.size());
        int size = number(params, "pageSize");
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalCount", count);
        page.put("datas", days.subList(from, size <= 0 ? days.size() : Math.min(days.size(), from + size)));
        return page;
    }

    /** The user's plan of that date (yyyy-MM-dd), made from the fields given, with the date, where he has none. */
    private Record dayPlan(String user, String date, Map<String, Object> fields) {
        Record plan = null;
        for (Record r : records) if (r.keys.contains("n:plan") && same(r.fields.get("userId"), user) && date.equals(r.fields.get("planDate"))) plan = r;
        if (plan != null) return plan;
        fields.put("planDate", date);
        return insert(new HashSet<>(Arrays.asList("n:plan", "t:CpPlan")), fields);
    }

    /**
     * The partner's plans. getAccompanyTasks (userId, a page: CpMatch) answers the asker's latest match as
     * getLatestMatch answers it (matchId; startDate its matchTime, endDate its cancelDate; endStatus), holding his
     * partner's day plans since then as the partner's own plan page reads them (getMyTasks: see plans()), each plan
     * to that partner (toUserId, toUserName); none while he has no partner. createTaskToOther (userId, toUserId,
     * taskContent, planId, else planDate) keeps the asked task (fromUserId the asker, with his nickName and sex
     * (1 a man, 0 else), fromType 1, content) in the partner's plan it names, else in his plan of that date, made
     * where he has none, and answers it with its taskId.
     */
    private Object partnerPlans(String last, Type data, Map<String, Object> params) {
        String me = String.valueOf(params.get("userId"));
        if (last.equals("createTaskToOther")) {
            String to = String.valueOf(params.get("toUserId"));
            Record plan = kept("n:plan", params.get("planId"));
            if (plan == null || !same(plan.fields.get("userId"), to)) {
                Map<String, Object> made = new LinkedHashMap<>();
                made.put("userId", params.get("toUserId"));
                plan = dayPlan(to, String.valueOf(params.get("planDate")), made);
            }
            Record from = userById(me);
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("planId", plan.fields.get("planId"));
            fields.put("fromUserId", params.get("userId"));
            fields.put("fromUserName", from == null ? null : from.fields.get("nickName"));
            fields.put("fromUserSex", from != null && same(from.fields.get("sex"), "M") ? 1 : 0);
            fields.put("toUserId", params.get("toUserId"));
            fields.put("fromType", 1);
            fields.put("content", params.get("taskContent"));
            Record task = insert(new HashSet<>(Arrays.asList("n:task", "t:CpTask")), fields);
            return render(data, Collections.singletonList(task), task, params);
        }
        Map<String, Record> partners = partners(me);
        if (partners.isEmpty()) return render(data, new ArrayList<>(), null, params);
        String other = new ArrayList<>(partners.keySet()).get(partners.size() - 1);
        Map<String, Object> latest = map(latestMatch(Map.class, params));
        String since = String.valueOf(latest.get("matchTime")).substring(0, 10);
        Map<String, Object> whose = new LinkedHashMap<>();
        whose.put("userId", other);
        Type days = endpoints.stream().filter(e -> Arrays.asList(e.segments).contains("getMyTasks")).findFirst().get().data;
        List<Object> plans = new ArrayList<>();
        Record user = userById(other);
        for (Object day : (List<?>) map(plans("getMyTasks", days, whose)).get("datas")) {
            if (String.valueOf(map(day).get("planDate")).compareTo(since) < 0) continue;
            for (Object plan : (List<?>) map(day).get("planTasks")) {
                map(plan).put("toUserId", other);
                map(plan).put("toUserName", user == null ? null : user.fields.get("nickName"));
            }
            plans.add(day);
        }
        Record match = new Record();
        match.fields.put("matchId", latest.get("matchId"));
        match.fields.put("startDate", latest.get("matchTime"));
        match.fields.put("endDate", latest.get("cancelDate"));
        match.fields.put("endStatus", latest.get("endStatus"));
        match.fields.put("plans", plans);
        return render(data, Collections.singletonList(match), match, params);
    }

    /** The scans a user may make a day that find someone: the number the app assumes until the server answers (AccompanyStatusActivity.restScanTimes). */
    private static final int MAX_SCAN_COUNT = 1;

    /**
     * The asker's partner search status, from his scans (userScan, autoScan: keywords, matchType, oppositeSexPrefer),
     * the matches they made him (userId, otherUserId; the camp's, holding its category, are not the search's) and the lights (userLightUpV2, matchUserLightUpV2: userId, matchId,
     * opt 1 lights, 0 takes it back; the latest of a user on a match holds). getLatestRule answers the rule of his
     * latest scan; findBothLightCount counts the users his scans found (iScanEffectiveCount), the matches he lights
     * (iLightCount) and the users who light a match of his or one made with him (iWasLightCount); getRestScanTimesToday
     * the scans left to him today: MAX_SCAN_COUNT less his scans of today that found another user's scan holding its
     * keywords, as the app counts them.
     */
    private Object partnerStatus(String last, Type data, Map<String, Object> params) {
        String me = String.valueOf(params.get("userId"));
        Record rule = null;
        int scansUsed = 0;
        for (Record r : records) {
            if (!r.keys.contains("n:scan") || !same(r.fields.get("userId"), me)) continue;
            rule = r;
            boolean found = false;
            for (Record o : records) found |= o.keys.contains("n:scan") && !same(o.fields.get("userId"), me) && holds(o, r.fields);
            if (found && String.valueOf(r.fields.get("createDate")).startsWith(now().substring(0, 10))) scansUsed++;
        }
        if (last.equals("getLatestRule")) return rule == null ? null : render(data, Collections.singletonList(rule), rule, params);
        Record count = new Record();
        count.fields.put("restScanTimes", Math.max(0, MAX_SCAN_COUNT - scansUsed));
        Map<String, Record> lights = latestLights();
        int found = 0;
        Set<String> lit = new HashSet<>();
        Set<String> litBy = new HashSet<>();
        for (Record m : records) {
            if (!m.keys.contains("n:match") || m.fields.get("category") != null) continue;
            boolean mine = same(m.fields.get("userId"), me);
            if (mine) found++;
            if (!mine && !same(m.fields.get("otherUserId"), me)) continue;
            for (Record light : lights.values()) {
                if (!same(light.fields.get("matchId"), String.valueOf(m.fields.get("matchId"))) || !same(light.fields.get("opt"), "1")) continue;
                if (same(light.fields.get("userId"), me)) lit.add(String.valueOf(m.fields.get("matchId")));
                else litBy.add(String.valueOf(light.fields.get("userId")));
            }
        }
        count.fields.put("iScanEffectiveCount", found);
        count.fields.put("iLightCount", lit.size());
        count.fields.put("iWasLightCount", litBy.size());
        return render(data, Collections.singletonList(count), count, params);
    }

    /** Each user's latest light on each match (n:lightup: userId, matchId, opt), by user@match. */
    private Map<String, Record> latestLights() {
        Map<String, Record> lights = new LinkedHashMap<>();
        for (Record r : records) if (r.keys.contains("n:lightup")) lights.put(r.fields.get("userId") + "@" + r.fields.get("matchId"), r);
        return lights;
    }

    /** The users the asker's scans found (getMatchUsers: userId, a page): his matches (n:match, userId him, not the camp's), the latest first. */
    private Object foundUsers(Type data, Map<String, Object> params) {
        List<Record> found = new ArrayList<>();
        for (Record m : records) if (m.keys.contains("n:match") && m.fields.get("category") == null && same(m.fields.get("userId"), String.valueOf(params.get("userId")))) found.add(0, m);
        return render(data, found, null, params);
    }

    /**
     * The users who light a match of the asker or one made with him (getLightMeUsers: userId, a page), as partnerStatus()
     * counts them (iWasLightCount: not the camp's matches), the latest first: each as a CpUser of the match he lights (its userId, otherUserId,
     * matchUserId, matchId) with his profile as the scan's matches carry one (his scan's and his user record's fields; sex
     * 1 a man, 0 else), lit by him (otherLightStatus 1) and by the asker or not (myLightStatus: his latest light on it).
     */
    private Object lightMeUsers(Type data, Map<String, Object> params) {
        String me = String.valueOf(params.get("userId"));
        Map<String, Record> lights = latestLights();
        Map<String, Record> cards = new LinkedHashMap<>();
        for (Record light : lights.values()) {
            Object by = light.fields.get("userId");
            Record match = null;
            for (Record m : records) if (m.keys.contains("n:match") && m.fields.get("category") == null && same(m.fields.get("matchId"), String.valueOf(light.fields.get("matchId")))) match = m;
            if (same(by, me) || !same(light.fields.get("opt"), "1") || match == null
                    || !same(match.fields.get("userId"), me) && !same(match.fields.get("otherUserId"), me)) continue;
            Record card = new Record();
            for (Record s : records) if (s.keys.contains("n:scan") && same(s.fields.get("userId"), String.valueOf(by))) card.fields.putAll(s.fields);
            Record user = userById(by);
            if (user != null) card.fields.putAll(user.fields);
            card.fields.remove("id");
            card.fields.put("sex", user != null && same(user.fields.get("sex"), "M") ? 1 : 0);
            for (String name : new String[] {"userId", "otherUserId", "matchUserId", "matchId"}) card.fields.put(name, match.fields.get(name));
            boolean lit = false;
            for (Record mine : lights.values()) lit |= same(mine.fields.get("userId"), me) && same(mine.fields.get("matchId"), String.valueOf(match.fields.get("matchId"))) && same(mine.fields.get("opt"), "1");
            card.fields.put("myLightStatus", lit ? 1 : 0);
            card.fields.put("otherLightStatus", 1);
            cards.remove(String.valueOf(by));
            cards.put(String.valueOf(by), card);
        }
        List<Record> found = new ArrayList<>(cards.values());
        Collections.reverse(found);
        return render(data, found, null, params);
    }

    /**
     * A light on a partner search match (userLightUpV2, matchUserLightUpV2: userId, matchId, lightedUserId, opt 1 lights,
     * 0 takes it back; the camp's with its category), kept as a light on that match; a light on matchId 0 (a user lit
     * without a match) is kept on the latest match between the two users, made where they have none. It answers the
     * match (matchId) and the lights as the light screens read them (lightStatus): 4 when both users' latest lights on
     * their matches light, so they are partners (see partners()), else 1.
     */
    private Object lightMatch(String last, Type data, Map<String, Object> params) {
        String me = String.valueOf(params.get("userId"));
        String lit = String.valueOf(params.get("lightedUserId"));
        Record match = null;
        for (Record m : records) {
            if (m.keys.contains("n:match") && same(m.fields.get("matchId"), String.valueOf(params.get("matchId")))) match = m;
        }
        for (Record m : match == null ? records : new ArrayList<Record>()) {
            if (m.keys.contains("n:match") && (same(m.fields.get("userId"), me) && same(m.fields.get("otherUserId"), lit)
                    || same(m.fields.get("userId"), lit) && same(m.fields.get("otherUserId"), me))) match = m;
        }
        if (match == null) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("userId", params.get("userId"));
            pair.put("otherUserId", params.get("lightedUserId"));
            pair.put("matchUserId", params.get("lightedUserId"));
            match = insert(new HashSet<>(Collections.singletonList("n:match")), pair);
        }
        Map<String, Object> light = new LinkedHashMap<>(params);
        light.put("matchId", match.fields.get("matchId"));
        insert(new HashSet<>(Arrays.asList("n:lightup", "w:" + last.toLowerCase())), light);
        String other = String.valueOf(same(match.fields.get("userId"), me) ? match.fields.get("otherUserId") : match.fields.get("userId")).replaceAll("\\.0$", "");
        Record status = new Record();
        status.fields.put("matchId", match.fields.get("matchId"));
        status.fields.put("lightStatus", partners(me).containsKey(other) ? 4 : 1);
        return render(data, Collections.singletonList(status), status, params);
    }

    /**
     * The user's partners, by their ids, the latest last: the other users of his matches (n:match: userId, otherUserId)
     * whose latest light and his latest light on the matches between them light; each with the latest light between
     * them (its matchId, its createDate, the camp's category), so a later camp light holds.
     */
    private Map<String, Record> partners(String user) {
        Map<String, String> others = new HashMap<>();
        for (Record m : records) {
            if (!m.keys.contains("n:match")) continue;
            if (same(m.fields.get("userId"), user)) others.put(String.valueOf(m.fields.get("matchId")).replaceAll("\\.0$", ""), String.valueOf(m.fields.get("otherUserId")).replaceAll("\\.0$", ""));
            else if (same(m.fields.get("otherUserId"), user)) others.put(String.valueOf(m.fields.get("matchId")).replaceAll("\\.0$", ""), String.valueOf(m.fields.get("userId")).replaceAll("\\.0$", ""));
        }
        Set<String> mine = new HashSet<>();
        Set<String> theirs = new HashSet<>();
        Map<String, Record> out = new LinkedHashMap<>();
        for (Record r : records) {
            String other = others.get(String.valueOf(r.fields.get("matchId")).replaceAll("\\.0$", ""));
            if (!r.keys.contains("n:lightup") || other == null) continue;
            Set<String> lights = same(r.fields.get("userId"), user) ? mine : theirs;
            if (same(r.fields.get("opt"), "1")) lights.add(other);
            else lights.remove(other);
            out.remove(other);
            if (mine.contains(other) && theirs.contains(other)) out.put(other, r);
        }
        return out;
    }

    /**
     * The asker's latest partner (getLatestMatch/{userId}: CpUser), as the match the light screens show: the match's
     * users (userId who was matched, matchUserId with whom, so the app finds the other user), its matchId, the
     * partner's nickName, headImgUrl and sex (1 a man, 0 else), since when (matchTime, the latest light between them
     * while partners, from which the app counts the days), its end date (cancelDate, yyyy-MM-dd: 22 days after
     * matchTime, as the app's matchEndDate and miss count windows take it) and the camp's category of that light; the
     * match goes on (endStatus 0).
     */
    private Object latestMatch(Type data, Map<String, Object> params) {
        Map.Entry<String, Record> latest = null;
        for (Map.Entry<String, Record> partner : partners(String.valueOf(params.get("userId"))).entrySet()) latest = partner;
        Record light = latest.getValue();
        Record user = userById(latest.getKey());
        Record match = null;
        for (Record m : records) if (m.keys.contains("n:match") && same(m.fields.get("matchId"), String.valueOf(light.fields.get("matchId")))) match = m;
        Record partner = new Record();
        partner.fields.put("userId", match.fields.get("userId"));
        partner.fields.put("matchUserId", match.fields.get("otherUserId"));
        partner.fields.put("matchId", match.fields.get("matchId"));
        partner.fields.put("nickName", user == null ? null : user.fields.get("nickName"));
        partner.fields.put("headImgUrl", user == null ? null : user.fields.get("headImgUrl"));
        partner.fields.put("sex", user != null && same(user.fields.get("sex"), "M") ? 1 : 0);
        partner.fields.put("matchTime", light.fields.get("createDate"));
        partner.fields.put("cancelDate", java.time.LocalDate.parse(String.valueOf(light.fields.get("createDate")).substring(0, 10)).plusDays(22).toString());
        partner.fields.put("category", light.fields.get("category"));
        partner.fields.put("endStatus", 0);
        return render(data, Collections.singletonList(partner), partner, params);
    }

    /**
     * The asker's voice box counts (VoiceBoxStat): the boxes he wrote (recordCount; per type, recordList) and those he
     * favours (favoriteCount; per type, list).
     */
    @SuppressWarnings("unchecked")
    private Object voiceBoxStat(String user, Type data, Map<String, Object> params) {
        Map<Object, Integer> written = new LinkedHashMap<>();
        Map<Object, Integer> favoured = new LinkedHashMap<>();
        for (Record r : records) {
            if (!r.keys.contains("n:voicebox")) continue;
            Object type = r.fields.get("type");
            if (same(r.fields.get("userId"), user)) written.merge(type, 1, Integer::sum);
            if (r.fields.get("favoredBy") instanceof List && ((List<Object>) r.fields.get("favoredBy")).contains(user)) favoured.merge(type, 1, Integer::sum);
        }
        Record stat = new Record();
        stat.fields.put("recordCount", written.values().stream().mapToInt(Integer::intValue).sum());
        stat.fields.put("favoriteCount", favoured.values().stream().mapToInt(Integer::intValue).sum());
        stat.fields.put("recordList", typeCounts(written));
        stat.fields.put("list", typeCounts(favoured));
        return render(data, Collections.singletonList(stat), stat, params);
    }

    private static List<Object> typeCounts(Map<Object, Integer> byType) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Object, Integer> entry : byType.entrySet()) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("type", entry.getKey());
            type.put("count", entry.getValue());
            out.add(type);
        }
        return out;
    }

    /** A goal's lines ([{"c":1,"g":"..."}]: category, text) as its items (GoalItem), each with an id of its own, in progress. */
    private List<Object> goalItems(String lines) {
        List<Object> items = new ArrayList<>();
        for (Object line : (List<?>) gson.fromJson(lines, List.class)) {
            Map<String, Object> item = new LinkedHashMap<>();
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", map(line).get("c"));
            item.put("id", nextId++);
            item.put("goalInfo", map(line).get("g"));
            item.put("goalCategoryId", map(line).get("c"));
            item.put("goalCategory", category);
            item.put("status", 1);
            item.put("likeCount", 0);
            item.put("unLikeCount", 0);
            items.add(item);
        }
        return items;
    }

    /**
     * The goal of an item (goalItemId) or the goal named (goalId) with its items' comments: a comment (1 praise, 2
     * step) is the user's one on that item, replacing an earlier one, and counts on it; each item answers the asker's
     * own comment as myVisible (0: none).
     */
    private Object goalComment(Type data, Map<String, Object> params) {
        Record goal = null;
        String asker = String.valueOf(params.get("userId"));
        for (Record r : records) {
            if (!r.keys.contains("n:goal") || !(r.fields.get("items") instanceof List)) continue;
            if (params.get("goalId") != null && same(r.fields.get("id"), String.valueOf(params.get("goalId")))) goal = r;
            for (Object item : (List<?>) r.fields.get("items")) {
                if (params.get("goalItemId") == null || !same(map(item).get("id"), String.valueOf(params.get("goalItemId")))) continue;
                goal = r;
                Map<String, Object> comments = map(map(item).computeIfAbsent("comments", k -> new LinkedHashMap<String, Object>()));
                comments.put(asker, number(params, "comment"));
                map(item).put("likeCount", Collections.frequency(comments.values(), 1));
                map(item).put("unLikeCount", Collections.frequency(comments.values(), 2));
            }
        }
        if (goal == null) return render(data, new ArrayList<>(), null, params);
        Record shown = new Record();
        shown.keys.addAll(goal.keys);
        shown.fields.putAll(goal.fields);
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) goal.fields.get("items")) {
            Map<String, Object> copy = new LinkedHashMap<>(map(item));
            Object mine = copy.get("comments") instanceof Map ? map(copy.get("comments")).get(asker) : null;
            copy.put("myVisible", mine == null ? 0 : mine);
            items.add(copy);
        }
        shown.fields.put("items", items);
        return render(data, Collections.singletonList(shown), shown, params);
    }

    /** The user's latest goal (the last one kept with its items), null if he has none. */
    private Record latestGoal(Object userId) {
        Record goal = null;
        for (Record r : records) {
            if (r.keys.contains("n:goal") && r.fields.get("items") instanceof List && userId != null && same(r.fields.get("userId"), String.valueOf(userId))) goal = r;
        }
        return goal;
    }

    /**
     * Lights the goal whose clock password the asker drew (userId, password): his own latest goal if it has that
     * password, else the latest of the other users' latest goals that has it. It counts the lighting on the goal
     * (activationCount) and answers the goal. No such goal: refused.
     */
    private Object lightGoal(Type data, Map<String, Object> params) {
        String asker = String.valueOf(params.get("userId"));
        Record goal = null;
        for (Record r : records) {
            if (r != latestGoal(r.fields.get("userId")) || !same(r.fields.get("password"), String.valueOf(params.get("password")))) continue;
            if (goal == null || !same(goal.fields.get("userId"), asker)) goal = r;
        }
        if (goal == null) throw new IllegalArgumentException("这个咒语还没有约定哦");
        goal.fields.put("activationCount", number(goal.fields, "activationCount") + 1);
        return render(data, Collections.singletonList(goal), goal, params);
    }

    /**
     * A user's goal report (GoalReport: userId), counted from his latest goal: the goal, its id, password and isPublic,
     * its lightings (activationCount), its rank among the users' latest goals by lightings (1: the most lit) and the
     * share of praises among the comments on its items (likeRatio). A user without a goal has a report of no goal, no
     * rank and no lightings.
     */
    private Object goalReport(Type data, Map<String, Object> params) {
        Record goal = latestGoal(params.get("userId"));
        Record report = new Record();
        report.fields.put("activationCount", goal == null ? 0 : number(goal.fields, "activationCount"));
        if (goal != null) {
            int rank = 1;
            for (Record r : records) {
                if (r == latestGoal(r.fields.get("userId")) && number(r.fields, "activationCount") > number(goal.fields, "activationCount")) rank++;
            }
            int likes = 0;
            int comments = 0;
            for (Object item : (List<?>) goal.fields.get("items")) {
                likes += number(map(item), "likeCount");
                comments += number(map(item), "likeCount") + number(map(item), "unLikeCount");
            }
            report.fields.put("goal", withUser(goal.fields));
            report.fields.put("goalId", goal.fields.get("id"));
            report.fields.put("password", goal.fields.get("password"));
            report.fields.put("isPublic", goal.fields.get("isPublic"));
            report.fields.put("rank", rank);
            report.fields.put("likeRatio", comments == 0 ? 0 : (double) likes / comments);
        }
        return render(data, Collections.singletonList(report), report, params);
    }

    /** A reply with its user and the replies that answer it (add/L2: goalReplyId), each with its own, as GoalReply.goalReply. */
    private Record withReplies(Record reply) {
        Record shown = new Record();
        List<Object> answers = new ArrayList<>();
        for (Record r : records) if (r.keys.contains("t:GoalReply") && same(r.fields.get("goalReplyId"), String.valueOf(reply.fields.get("id")))) answers.add(withReplies(r).fields);
        shown.fields.putAll(withUser(reply.fields));
        shown.fields.put("goalReply", answers);
        return shown;
    }

    @SuppressWarnings("unchecked")
    private Object hopeReplies(String last, Type data, Map<String, Object> params) {
        if (last.equals("getPagingByHopeReplyId")) {
            List<Record> found = thread(kept("n:hopereply", params.get("hopeReplyId")));
            found.removeIf(a -> number(a.fields, "id") <= number(params, "beginId"));
            return render(data, found, null, params);
        }
        List<Record> found = new ArrayList<>();
        int all = 0;
        for (Record r : records) {
            if (!r.keys.contains("n:hopereply") || !same(r.fields.get("hopeId"), String.valueOf(params.get("hopeId")))) continue;
            List<Object> answers = new ArrayList<>();
            for (Record a : thread(r)) answers.add(a.fields);
            Record shown = new Record();
            shown.fields.putAll(withUser(r.fields));
            shown.fields.put("hopeReply", answers.subList(0, Math.min(2, answers.size())));
            shown.fields.put("l2ReplyCount", answers.size());
            found.add(0, shown);
            all += 1 + answers.size();
        }
        Map<String, Object> page = (Map<String, Object>) render(data, found, null, params);
        page.put("allCount", all);
        return page;
    }

    /** The answers in the thread of a reply on a hope (to it, and to them), oldest first, each with the reply it answers (pReply). */
    private List<Record> thread(Record top) {
        List<Record> out = new ArrayList<>();
        for (Record r : records) {
            if (top == null || r == top || !r.keys.contains("n:hopereply") || topReply(r) != top) continue;
            Record shown = new Record();
            shown.fields.putAll(withUser(r.fields));
            shown.fields.put("pReply", withUser(kept("n:hopereply", r.fields.get("hopeReplyId")).fields));
            out.add(shown);
        }
        return out;
    }

    /** The reply on a hope whose thread a reply is in: itself, or that of the reply it answers (its hopeReplyId). */
    private Record topReply(Record reply) {
        Record answered = same(reply.fields.get("hopeReplyId"), String.valueOf(reply.fields.get("id"))) ? null : kept("n:hopereply", reply.fields.get("hopeReplyId"));
        return answered == null ? reply : topReply(answered);
    }

    /** The users who replied on the goal (goalId), each once, in the order of their first reply. */
    private Object goalRepliers(Type data, Map<String, Object> params) {
        List<Record> users = new ArrayList<>();
        for (Record r : records) {
            Record user = r.keys.contains("n:goalreply") && same(r.fields.get("goalId"), String.valueOf(params.get("goalId"))) ? userById(r.fields.get("userId")) : null;
            if (user != null && !users.contains(user)) users.add(user);
        }
        return render(data, users, users.isEmpty() ? null : users.get(0), params);
    }

    /**
     * Marks the hope opened (openStatus 2: opened, userOpenDate: when) if its open time has come: from its openDate on
     * (openDateStatus 2, after), or until it (1, before); refuses it otherwise and a hope that isn't kept.
     */
    private Object openHope(Type data, Map<String, Object> params) {
        for (Record r : records) {
            if (!r.keys.contains("n:hope") || !same(r.fields.get("id"), String.valueOf(params.get("hopeId")))) continue;
            String now = now();
            String openDate = String.valueOf(r.fields.get("openDate"));
            boolean before = same(r.fields.get("openDateStatus"), "1");
            if (before ? now.compareTo(openDate) > 0 : now.compareTo(openDate) < 0) throw new IllegalArgumentException(before ? "胶囊已过开启时间" : "还没到开启时间哦");
            r.fields.put("openStatus", 2);
            r.fields.put("userOpenDate", now);
            return render(data, Collections.singletonList(r), r, params);
        }
        throw new IllegalArgumentException("胶囊不存在");
    }

    /**
     * The clips of an upload (uploadVideo: file parts video, video2, ... or a note's, each its file's name), each kept
     * as a video record (its videoUrl and videoSize, in bytes), answered as UploadVideo: their ids in part order
     * (videoIdList), the largest clip's size (videoSize) and their sizes together (amountVideoSize).
     */
    private Object uploadVideo(Map<String, Object> params) {
        Map<String, String> parts = new LinkedHashMap<>();
        for (Map.Entry<String, Object> part : params.entrySet()) {
            if (String.valueOf(part.getValue()).startsWith(base + "files/")) parts.putIfAbsent(String.valueOf(part.getValue()), part.getKey());
        }
        List<String> clips = new ArrayList<>(parts.keySet());
        clips.sort(Comparator.comparingInt(url -> parts.get(url).matches("video\\d*") ? Integer.parseInt("0" + parts.get(url).substring(5)) : 0));
        List<Object> ids = new ArrayList<>();
        long largest = 0;
        long amount = 0;
        for (String url : clips) {
            long size = files.get(url.substring((base + "files/").length())).length;
            Map<String, Object> clip = new LinkedHashMap<>();
            clip.put("userId", params.get("userId"));
            clip.put("videoUrl", url);
            clip.put("videoSize", size);
            ids.add(insert(new HashSet<>(Collections.singletonList("n:video")), clip).fields.get("id"));
            largest = Math.max(largest, size);
            amount += size;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("videoIdList", ids);
        // A note's clips (videoNames: each part's name) are answered by name too (videoIdMap), as addNoteV2 sends them.
        Map<String, Object> named = new LinkedHashMap<>();
        for (Object name : params.get("videoNames") == null ? new ArrayList<>() : gson.fromJson(String.valueOf(params.get("videoNames")), List.class)) {
            int at = clips.indexOf(String.valueOf(params.get(String.valueOf(name))));
            if (at >= 0) named.put(String.valueOf(name), ids.get(at));
        }
        answer.put("videoIdMap", named);
        answer.put("videoSize", largest);
        answer.put("amountVideoSize", amount);
        return answer;
    }

    /**
     * The media of a hope or a letter in mediaFileOrder's order (img1,video,img2): a picture is its file part (img<N>),
     * a clip the video record that uploadVideo kept under the id the post names (videoId<N> for video<N>, video for 1).
     * A hope keeps them as Hope's readers read them: mediaList (HopeMediaItem: mediaUrl, mediaType 1 a picture, 4 a
     * clip), mediaUrlList, its first three pictures as hopeImgUrl, hopeImgUrl2, hopeImgUrl3 and its first clip as
     * videoUrl; a letter as its imageList (HopeImage: path, type 0 a picture, 1 a clip).
     */
    private void media(String last, Map<String, Object> params) {
        List<Object> items = new ArrayList<>();
        List<Object> urls = new ArrayList<>();
        List<Object> images = new ArrayList<>();
        List<Object> videos = new ArrayList<>();
        for (String part : String.valueOf(params.get("mediaFileOrder")).split(",")) {
            boolean clip = part.startsWith("video");
            Record video = clip ? kept("n:video", params.get("videoId" + (part.equals("video") ? "1" : part.substring(5)))) : null;
            Object url = clip ? (video == null ? null : video.fields.get("videoUrl")) : params.get(part);
            if (url == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(last.equals("addHope") ? "mediaUrl" : "path", url);
            item.put(last.equals("addHope") ? "mediaType" : "type", last.equals("addHope") ? (clip ? 4 : 1) : (clip ? 1 : 0));
            items.add(item);
            urls.add(url);
            (clip ? videos : images).add(url);
        }
        if (!last.equals("addHope")) {
            params.put("imageList", items);
            return;
        }
        params.put("mediaList", items);
        params.put("mediaUrlList", urls);
        if (!videos.isEmpty()) params.put("videoUrl", videos.get(0));
        for (int i = 0; i < Math.min(3, images.size()); i++) params.put("hopeImgUrl" + (i == 0 ? "" : String.valueOf(i + 1)), images.get(i));
    }

    /**
     * A note's blocks (addNoteV2, updateNote: richTextInfo, DiaryRichTextInfo) kept as the app reads them (noteInfo2):
     * each picture or clip at the URL of the file part its mediaName names (paramNames), else of the clip that
     * videoIdMap names, else as posted (one kept before); its first three pictures as noteImgUrl1..3, its first clip
     * as videoUrl.
     */
    private void noteMedia(Map<String, Object> params) {
        Map<String, Object> info = map(gson.fromJson(String.valueOf(params.remove("richTextInfo")), Object.class));
        List<?> parts = params.get("paramNames") == null ? new ArrayList<>() : gson.fromJson(String.valueOf(params.get("paramNames")), List.class);
        Map<?, ?> videoIds = params.get("videoIdMap") == null ? new HashMap<>() : gson.fromJson(String.valueOf(params.get("videoIdMap")), Map.class);
        List<Object> images = new ArrayList<>(), videos = new ArrayList<>();
        for (Object block : info.get("richTextInfo") instanceof List ? (List<?>) info.get("richTextInfo") : new ArrayList<>()) {
            for (Object file : map(block).get("fileList") instanceof List ? (List<?>) map(block).get("fileList") : new ArrayList<>()) {
                Object name = map(file).get("mediaName");
                Record clip = kept("n:video", videoIds.get(name));
                Object url = parts.contains(name) && params.get(String.valueOf(name)) != null ? params.get(String.valueOf(name)) : clip != null ? clip.fields.get("videoUrl") : map(file).get("mediaUrl");
                map(file).put("mediaUrl", url);
                (same(map(block).get("type"), "3") ? videos : images).add(url);
            }
        }
        params.put("noteInfo2", info);
        for (int i = 1; i <= 3; i++) params.put("noteImgUrl" + i, images.size() < i ? null : images.get(i - 1));
        params.put("videoUrl", videos.isEmpty() ? null : videos.get(0));
    }

    /**
     * A user may send MAX_BURY_COUNT hopes for others a day (the number the app assumes until the server answers); a
     * hope for others is one of his hopes posted with hopeType 2, counted on the day it was posted.
     */
    private Object buryCounts(Type data, Map<String, Object> params) {
        Record counts = new Record();
        String today = now().substring(0, 10);
        int sent = 0;
        for (Record r : records) {
            if (r.keys.contains("n:hope") && same(r.fields.get("userId"), String.valueOf(params.get("userId")))
                    && same(r.fields.get("hopeType"), "2") && String.valueOf(r.fields.get("createDate")).startsWith(today)) sent++;
        }
        counts.fields.put("maxBuryCount", MAX_BURY_COUNT);
        counts.fields.put("createHopeForOthersCount", sent);
        return render(data, Collections.singletonList(counts), counts, params);
    }

    /** Set while userOperations() stores an act as posted, so that storing it keeps no second operation. */
    private boolean acting;

    /**
     * The user operations: what a user did to another user's thing, kept for its owner (userId) with who did it
     * (doUserId), unread (isRead 1) until he reads it (2). Its kind (operationType): 1 a reply on his hope, 3 a reply to
     * his reply or a comment to him on a diary note or a plan, 6 leaves given to his hope (leafCount); what it was done
     * to (intentType): 1 a hope (hopeId), 3 a diary note (noteId), 4 a plan (planId); the reply or comment made
     * (hopeReplyId, commentId). An act on one's own thing keeps none. The reads answer the asker's operations, the
     * newest first (a page, or the newest alone), each with the user who did it (doUser), the thing, the reply with its
     * hope and the reply it answers (pReply), the comment (diaryReply) and the leaves (leafLog); the count is of those
     * unread (userOperationUnReadCount).
     */
    private Object userOperations(String method, String[] segments, String previous, String last, Type data, Map<String, Object> params) {
        List<Record> mine = new ArrayList<>();
        for (Record r : records) {
            if (r.keys.contains("n:useroperation") && params.get("userId") != null && same(r.fields.get("userId"), String.valueOf(params.get("userId")))) mine.add(0, r);
        }
        if (last.startsWith("read")) {
            for (Record r : records) {
                if (r.keys.contains("n:useroperation") && (mine.contains(r) || same(r.fields.get("id"), String.valueOf(params.get("userOperationId"))))) r.fields.put("isRead", 2);
            }
            return null;
        }
        if (last.equals("getUserOperationCount")) {
            Record count = new Record();
            count.fields.put("userOperationUnReadCount", mine.stream().filter(r -> same(r.fields.get("isRead"), "1")).count());
            return render(data, Collections.singletonList(count), count, params);
        }
        if (last.startsWith("get")) {
            // A page past the last is answered as the last, which the hope messages drop (pageNumber > totalPage).
            int size = number(params, "perPageCount"), pages = size <= 0 ? 1 : (mine.size() + size - 1) / size;
            if (pages > 0 && number(params, "pageNum") > pages) params.put("pageNum", pages);
            List<Record> shown = new ArrayList<>();
            for (Record r : mine) shown.add(operationShown(r));
            return render(data, shown, shown.isEmpty() ? null : shown.get(0), params);
        }
        int before = records.size();
        Object answer;
        acting = true;
        try {
            answer = answer(method, segments, data, params);
        } finally {
            acting = false;
        }
        if (records.size() == before) return answer;
        Record made = records.get(records.size() - 1);
        Map<String, Object> operation = new LinkedHashMap<>();
        Record answered = last.equals("addHopeReplyL2") ? kept("n:hopereply", params.get("hopeReplyId")) : null;
        Record hope = kept("n:hope", answered != null ? answered.fields.get("hopeId") : params.get("hopeId"));
        Object owner = last.equals("comment") ? params.get("toId") : answered != null ? answered.fields.get("userId") : hope != null ? hope.fields.get("userId") : null;
        Object doer = last.equals("comment") ? params.get("fromId") : params.get("userId");
        if (owner == null || same(owner, String.valueOf(doer))) return answer;
        operation.put("userId", owner);
        operation.put("doUserId", doer);
        operation.put("isRead", 1);
        if (last.equals("comment")) {
            boolean plan = previous.equals("plan");
            operation.put("operationType", 3);
            operation.put("intentType", plan ? 4 : 3);
            operation.put(plan ? "planId" : "noteId", params.get(plan ? "planId" : "dairyId"));
            operation.put("commentId", made.fields.get("id"));
        } else {
            operation.put("operationType", last.equals("guLiGuLi") ? 6 : answered != null ? 3 : 1);
            operation.put("intentType", 1);
            operation.put("hopeId", hope == null ? null : hope.fields.get("id"));
            operation.put(last.equals("guLiGuLi") ? "leafCount" : "hopeReplyId", last.equals("guLiGuLi") ? params.get("count") : made.fields.get("id"));
        }
        insert(new HashSet<>(Arrays.asList("n:useroperation", "t:UserOperation")), operation);
        return answer;
    }

    /**
     * A user operation as the app reads it, from the records it names: doUser, hope, hopeReply (with its hope and the
     * reply it answers, pReply), note, cpPlan (its planDate as the milliseconds of that day, as the hope messages read
     * it), diaryReply (the comment, with its users) and leafLog.
     */
    private Record operationShown(Record operation) {
        Record shown = new Record();
        shown.fields.putAll(operation.fields);
        Record doer = userById(operation.fields.get("doUserId"));
        Record hope = kept("n:hope", operation.fields.get("hopeId"));
        Record reply = kept("n:hopereply", operation.fields.get("hopeReplyId"));
        Record note = kept("n:note", operation.fields.get("noteId"));
        Record plan = kept("n:plan", operation.fields.get("planId"));
        Record comment = kept("n:comment", operation.fields.get("commentId"));
        if (doer != null) shown.fields.put("doUser", doer.fields);
        if (hope != null) shown.fields.put("hope", withUser(hope.fields));
        if (reply != null) {
            Map<String, Object> replied = withUser(reply.fields);
            Record answered = kept("n:hopereply", reply.fields.get("hopeReplyId"));
            if (answered != null) replied.put("pReply", withUser(answered.fields));
            replied.put("hope", shown.fields.get("hope"));
            shown.fields.put("hopeReply", replied);
        }
        if (note != null) shown.fields.put("note", withUser(note.fields));
        if (plan != null) {
            Map<String, Object> cpPlan = withUser(plan.fields);
            cpPlan.put("planDate", String.valueOf(java.time.LocalDate.parse(String.valueOf(plan.fields.get("planDate"))).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            shown.fields.put("cpPlan", cpPlan);
        }
        if (comment != null) shown.fields.put("diaryReply", withUser(comment.fields));
        if (operation.fields.get("leafCount") != null) shown.fields.put("leafLog", Collections.singletonMap("leafCount", operation.fields.get("leafCount")));
        return shown;
    }

    /** The record of the resource (key n:<noun>) with the id, null if none. */
    private Record kept(String key, Object id) {
        for (Record r : records) if (id != null && r.keys.contains(key) && same(r.fields.get("id"), String.valueOf(id))) return r;
        return null;
    }

    /** The digs a user may make a day and the blind boxes he may open: DigHopeCount's own restCount and blindBoxRestCount. */
    private static final int MAX_DIG_COUNT = 5;
    private static final int MAX_BLIND_BOX_COUNT = 3;

    /**
     * The encounter's digs. A dig (yaoYiYao) or a blind box (blindBoxYaoYiYao) finds the newest hope that another user
     * keeps open to others (isPrivate 2) and the digger has not found before, and keeps it as his dig (UserYaoLog: userId,
     * hope, blindBox 1 for a box), which his dig list (getUserDigHopeByTypeV2) reads; with the day's digs of its kind
     * used up, or nothing left to find, it answers none. His counts (getYaoCountAndLeafCountV2: DigHopeCount) are his
     * leaves (his leafCount), his hopes (digCount), and the digs (maxYaoCount, restCount) and blind boxes
     * (blindBoxRestCount) of the day, MAX_DIG_COUNT and MAX_BLIND_BOX_COUNT less those he made today.
     */
    private Object dig(String last, Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        int box = last.startsWith("blindBox") ? 1 : 0;
        int[] used = new int[2];
        int hopes = 0;
        Set<String> found = new HashSet<>();
        for (Record r : records) {
            if (r.keys.contains("n:dig") && same(r.fields.get("userId"), user)) {
                found.add(String.valueOf(r.fields.get("hopeId")));
                if (String.valueOf(r.fields.get("createDate")).startsWith(now().substring(0, 10))) used[number(r.fields, "blindBox")]++;
            }
            if (r.keys.contains("n:hope") && same(r.fields.get("userId"), user)) hopes++;
        }
        Record answer = new Record();
        if (last.startsWith("get")) {
            answer.fields.put("leafCount", userById(user) == null ? 0 : number(userById(user).fields, "leafCount"));
            answer.fields.put("digCount", hopes);
            answer.fields.put("maxYaoCount", MAX_DIG_COUNT);
            answer.fields.put("restCount", Math.max(0, MAX_DIG_COUNT - used[0]));
            answer.fields.put("blindBoxRestCount", Math.max(0, MAX_BLIND_BOX_COUNT - used[1]));
            return render(data, Collections.singletonList(answer), answer, params);
        }
        Record hope = null;
        for (Record r : records) {
            boolean open = r.keys.contains("n:hope") && same(r.fields.get("isPrivate"), "2") && !same(r.fields.get("userId"), user);
            if (open && !found.contains(String.valueOf(r.fields.get("id")))) hope = r;
        }
        if (hope == null || used[box] >= (box == 1 ? MAX_BLIND_BOX_COUNT : MAX_DIG_COUNT)) return null;
        answer.fields.put("userId", user);
        answer.fields.put("hopeId", hope.fields.get("id"));
        answer.fields.put("blindBox", box);
        answer.fields.put("hope", withUser(hope.fields));
        Record dug = insert(new HashSet<>(Arrays.asList("n:dig", "t:UserYaoLog")), answer.fields);
        return render(data, Collections.singletonList(dug), dug, params);
    }

    /**
     * The friend hopes: the hopes that the users whom the asker (userId) follows (beFans, see links()) keep open to others
     * (isPrivate 2), newest first. getUnReadFriendHopesV2 answers a page of those of an openStatus (1 sealed, 2 opened);
     * getFriendHopeReport counts them (FriendHopeReport: totalCount, openedCount, unOpenedCount) with the newest as its
     * recentHope. The stand-in keeps no reads of them: unReadCount answers 0.
     */
    private Object friendHopes(String last, Type data, Map<String, Object> params) {
        Set<String> followed = new HashSet<>();
        for (Record r : records) if (r.keys.contains("w:befans") && same(r.fields.get("fansId"), String.valueOf(params.get("userId")))) followed.add(String.valueOf(r.fields.get("userId")).replaceAll("\\.0$", ""));
        List<Record> found = new ArrayList<>();
        Record report = new Record();
        int opened = 0;
        for (Record r : records) {
            if (!r.keys.contains("n:hope") || !same(r.fields.get("isPrivate"), "2") || !followed.contains(String.valueOf(r.fields.get("userId")).replaceAll("\\.0$", ""))) continue;
            if (same(r.fields.get("openStatus"), "2")) opened++;
            if (last.equals("getFriendHopeReport") || same(r.fields.get("openStatus"), String.valueOf(params.get("openStatus")))) found.add(0, r);
        }
        if (!last.equals("getFriendHopeReport")) return render(data, found, null, params);
        report.fields.put("totalCount", found.size());
        report.fields.put("openedCount", opened);
        report.fields.put("unOpenedCount", found.size() - opened);
        if (!found.isEmpty()) report.fields.put("recentHope", withUser(found.get(0).fields));
        return render(data, Collections.singletonList(report), report, params);
    }

    /**
     * A star collected (userId, hopeId: the star, opt 1) is a capsule in the collector's capsule list until he takes the
     * collect back (opt 0): a sealed hope of his, private to him (isPrivate 1), from the star's figure (its user, as a
     * capsule the figure buried for him), holding the star's brief, its keywords and its id (starHopeId), that opens on
     * the star's openDate, or for a star of an age (openAge) on his birthday of that age, his next birthday where that
     * has passed (as StarCapsuleControl.getOpenDate counts it); without a birthday held that is refused, as the app asks
     * for one. The star counts its collects (collectCount), which the
     * collect answers, and is collected (isCollected 1) for its collectors: see stars().
     */
    private Object collectStar(Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        Record star = null;
        for (Record r : records) if (r.keys.contains("n:starhope") && same(r.fields.get("id"), String.valueOf(params.get("hopeId")))) star = r;
        if (star == null) throw new IllegalArgumentException("胶囊不存在");
        Map<String, Object> hope = new LinkedHashMap<>();
        hope.put("openDate", star.fields.get("openDate"));
        String birthday = userById(user) == null ? "" : String.valueOf(userById(user).fields.get("birthday"));
        if (hope.get("openDate") == null && same(params.get("opt"), "1")) {
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new IllegalArgumentException("生日必须填写哦！");
            java.time.LocalDate born = java.time.LocalDate.parse(birthday.substring(0, 10));
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.LocalDate open = born.plusYears(number(star.fields, "openAge"));
            for (int year = today.getYear(); !open.isAfter(today); year++) open = born.withYear(year);
            hope.put("openDate", open + " 00:00:00");
        }
        Object id = star.fields.get("id");
        boolean had = records.removeIf(r -> r.keys.contains("n:hope") && same(r.fields.get("userId"), user) && same(r.fields.get("starHopeId"), String.valueOf(id)));
        if (same(params.get("opt"), "1")) {
            hope.put("userId", user);
            hope.put("user", userById(star.fields.get("userId")) == null ? null : userById(star.fields.get("userId")).fields);
            hope.put("starHopeId", id);
            hope.put("hopeInfo", star.fields.get("brief"));
            hope.put("keywords", star.fields.get("keywords"));
            hope.put("isPrivate", 1);
            insert(new HashSet<>(Arrays.asList("n:hope", "t:Hope")), hope);
        }
        star.fields.put("collectCount", number(star.fields, "collectCount") + (same(params.get("opt"), "1") ? 1 : 0) - (had ? 1 : 0));
        return star.fields.get("collectCount");
    }

    /**
     * A report of the notes kept (NoteReport) for the ids it names (userId, goalId), written from beginDate to endDate
     * where it names them: how many (noteCount), their words (wordCount) and the first and the last one's createDate.
     * The stand-in doesn't count their pictures, voices and videos, nor goal days: those answer 0.
     */
    private Object noteReport(Type data, Map<String, Object> params) {
        Record report = new Record();
        int count = 0;
        int words = 0;
        for (Record r : records) {
            String date = String.valueOf(r.fields.get("createDate"));
            boolean kept = r.keys.contains("n:note");
            for (String id : new String[]{"userId", "goalId"}) kept &= params.get(id) == null || same(r.fields.get(id), String.valueOf(params.get(id)));
            kept &= params.get("beginDate") == null || date.compareTo(String.valueOf(params.get("beginDate"))) >= 0;
            kept &= params.get("endDate") == null || date.substring(0, 10).compareTo(String.valueOf(params.get("endDate"))) <= 0;
            if (!kept) continue;
            count++;
            words += r.fields.get("noteInfo") == null ? 0 : String.valueOf(r.fields.get("noteInfo")).length();
            report.fields.putIfAbsent("firstNoteCreateDate", date);
            report.fields.put("lastNoteCreateDate", date);
        }
        report.fields.put("noteCount", count);
        report.fields.put("wordCount", words);
        return render(data, Collections.singletonList(report), report, params);
    }

    /**
     * A user's notes by his age (getNoteReportByAge: userId, DiaryAge): for each age he was on a note's date (its
     * noteDate, else its createDate), counted from the birthday his user record holds as DiaryTopAgeControl.addNote
     * counts it, how many notes (noteCount) and their words (wordCount, counted as noteReport() counts them), the
     * greatest age first, as the diary's age strip reverses them. A user without a birthday held has none.
     */
    private Object notesByAge(Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        String birthday = userById(user) == null ? "" : String.valueOf(userById(user).fields.get("birthday"));
        Map<Integer, Record> byAge = new TreeMap<>(Collections.reverseOrder());
        for (Record r : records) {
            String date = String.valueOf(r.fields.getOrDefault("noteDate", r.fields.get("createDate")));
            if (!r.keys.contains("n:note") || !same(r.fields.get("userId"), user) || !birthday.matches("\\d{4}-\\d{2}-\\d{2}.*") || !date.matches("\\d{4}-\\d{2}-\\d{2}.*")) continue;
            int age = java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)), java.time.LocalDate.parse(date.substring(0, 10))).getYears();
            Record row = byAge.computeIfAbsent(age, a -> new Record());
            row.fields.put("age", age);
            row.fields.put("noteCount", number(row.fields, "noteCount") + 1);
            row.fields.put("wordCount", number(row.fields, "wordCount") + (r.fields.get("noteInfo") == null ? 0 : String.valueOf(r.fields.get("noteInfo")).length()));
        }
        return render(data, new ArrayList<>(byAge.values()), null, params);
    }

    /**
     * The time a user studies with the elf. A submit (submitSpiritStudyV2: userId, studyList of lesson and studyTime in
     * seconds) keeps each lesson he studied for some seconds as a study of his, on the day it is sent, and answers his
     * StudyStat: the lesson he studied longest in it (lesson), its seconds (studyTimeCurrent) and study (studyId), all
     * his seconds (studyTimeTotal) and his seconds by lesson (spiritStudyLessonDtoList: lesson, studyTimeTotal, in the
     * order first studied). His period (statSpiritStudyListPeriod/{userId}: SpiritStudyPeriodStat) holds the same and his
     * seconds of this week, from Monday (studyTimeThisWeek), and his place among the users who studied by their seconds
     * of this week, as the top percent he stands in (rankPercent; 0 where no other user studied); a user who never
     * studied has none. By subject (statSpiritStudyListBySubject/{userId}/{days}) answers his seconds by lesson of the
     * last days (today and the days-1 before it; 0: all), by day (statSpiritStudyListByDay: userId, pageNum, pageSize) a
     * page of the days he studied, the latest first (studyDay, studyTimeTotal), with his most seconds of a day
     * (maxStudyTime). The lessons (getLessonListV2/{userId}: SpiritLessonList) are the operator's names
     * (spirit-lessons.json: lessonList) and the user's own (userLessonDtoList), each kept by addSpiritLesson (userId,
     * lesson) with its id as its lessonId, which removeSpiritLesson names.
     */
    private Object study(String last, Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId")).replaceAll("\\.0$", "");
        if (last.equals("addSpiritLesson")) {
            Record lesson = insert(new HashSet<>(Arrays.asList("n:spiritlesson", "t:StudyLesson")), params);
            lesson.fields.put("lessonId", lesson.fields.get("id"));
            return render(data, Collections.singletonList(lesson), lesson, params);
        }
        if (last.equals("getLessonListV2")) {
            Record lessons = new Record();
            lessons.fields.put("lessonList", operatorFile("spirit-lessons.json", new ArrayList<>()));
            List<Object> own = new ArrayList<>();
            for (Record r : records) if (r.keys.contains("n:spiritlesson") && same(r.fields.get("userId"), user)) own.add(r.fields);
            lessons.fields.put("userLessonDtoList", own);
            return render(data, Collections.singletonList(lessons), lessons, params);
        }
        Record submitted = null;
        for (Object item : last.startsWith("submit") && params.get("studyList") instanceof List ? (List<?>) params.get("studyList") : new ArrayList<>()) {
            if (number(map(item), "studyTime") <= 0) continue;
            Map<String, Object> study = new LinkedHashMap<>();
            study.put("userId", user);
            study.put("lesson", map(item).get("lesson"));
            study.put("studyTime", number(map(item), "studyTime"));
            Record r = insert(new HashSet<>(Collections.singletonList("n:spiritstudy")), study);
            if (submitted == null || number(r.fields, "studyTime") > number(submitted.fields, "studyTime")) submitted = r;
        }
        String monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString();
        String from = number(params, "days") <= 0 ? "" : java.time.LocalDate.now().minusDays(number(params, "days") - 1).toString();
        Map<Object, Integer> byLesson = new LinkedHashMap<>();
        Map<String, Integer> byDay = new TreeMap<>(Collections.reverseOrder());
        Map<String, Integer> weeks = new LinkedHashMap<>();
        int total = 0;
        for (Record r : records) {
            if (!r.keys.contains("n:spiritstudy")) continue;
            String owner = String.valueOf(r.fields.get("userId"));
            String date = String.valueOf(r.fields.get("createDate"));
            int seconds = number(r.fields, "studyTime");
            weeks.merge(owner, date.compareTo(monday) >= 0 ? seconds : 0, Integer::sum);
            if (!owner.equals(user)) continue;
            total += seconds;
            if (date.compareTo(from) >= 0) byLesson.merge(r.fields.get("lesson"), seconds, Integer::sum);
            byDay.merge(date.substring(0, 10), seconds, Integer::sum);
        }
        List<Record> lessons = new ArrayList<>();
        for (Map.Entry<Object, Integer> entry : byLesson.entrySet()) {
            Record lesson = new Record();
            lesson.fields.put("lesson", entry.getKey());
            lesson.fields.put("studyTimeTotal", entry.getValue());
            lessons.add(lesson);
        }
        if (last.equals("statSpiritStudyListBySubject")) return render(data, lessons, null, params);
        if (last.equals("statSpiritStudyListByDay")) {
            List<Record> days = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : byDay.entrySet()) {
                Record day = new Record();
                day.fields.put("studyDay", entry.getKey());
                day.fields.put("studyTimeTotal", entry.getValue());
                days.add(day);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : fields(raw(data))) if (isList(f.getGenericType())) out.put(name(f), render(f.getGenericType(), days, null, params));
            out.put("maxStudyTime", byDay.values().stream().mapToInt(Integer::intValue).max().orElse(0));
            return out;
        }
        if (last.equals("statSpiritStudyListPeriod") && byDay.isEmpty()) return null;
        Record stat = new Record();
        stat.fields.put("userId", user);
        stat.fields.put("studyTimeTotal", total);
        List<Object> rows = new ArrayList<>();
        for (Record lesson : lessons) rows.add(lesson.fields);
        stat.fields.put("spiritStudyLessonDtoList", rows);
        if (submitted != null) {
            stat.fields.put("lesson", submitted.fields.get("lesson"));
            stat.fields.put("studyTimeCurrent", submitted.fields.get("studyTime"));
            stat.fields.put("studyId", submitted.fields.get("id"));
        }
        int mine = weeks.getOrDefault(user, 0);
        int above = 0;
        for (Map.Entry<String, Integer> entry : weeks.entrySet()) if (!entry.getKey().equals(user) && entry.getValue() > mine) above++;
        int others = weeks.size() - (weeks.containsKey(user) ? 1 : 0);
        stat.fields.put("studyTimeThisWeek", mine);
        stat.fields.put("rankPercent", others == 0 ? 0 : (above + 1) * 100 / (others + 1));
        return render(data, Collections.singletonList(stat), stat, params);
    }

    /**
     * The star records held, the operator's public figures and the posted ones, newest first, whoever asks (the userId
     * the app sends is the viewer's; a star's own userId is its figure's account); where a keyword is asked, those
     * whose name holds it or whose name's pinyin initials begin with it (林星: LX, found by l or lx). Each is collected
     * (isCollected 1) for the asker who collected it: see collectStar().
     */
    private List<Record> stars(Map<String, Object> params) {
        String word = String.valueOf(params.getOrDefault("keyword", ""));
        List<Record> found = new ArrayList<>();
        for (Record r : records) {
            String name = r.fields.get("name") == null ? "" : String.valueOf(r.fields.get("name"));
            if (!r.keys.contains("n:starhope")) continue;
            if (!name.contains(word) && !pinyin(name).replaceAll("(\\w)\\w*\\s*", "$1").startsWith(word.toUpperCase())) continue;
            Record shown = new Record();
            shown.keys.addAll(r.keys);
            shown.fields.putAll(r.fields);
            boolean collected = false;
            for (Record h : records) collected |= h.keys.contains("n:hope") && same(h.fields.get("userId"), String.valueOf(params.get("userId"))) && same(h.fields.get("starHopeId"), String.valueOf(r.fields.get("id")));
            shown.fields.put("isCollected", collected ? 1 : 0);
            found.add(0, shown);
        }
        return found;
    }

    /**
     * The operator's photos (default-photos.json: Photo, its picture a file beside it), held from the start as photo
     * records, each of his account (user, kept as a user of its own, found by its mobile, whose id the photo holds).
     */
    private void operatorPhotos(File dir) throws Exception {
        File list = new File(dir, "default-photos.json");
        for (Object item : list.isFile() ? (List<?>) served(dir, gson.fromJson(Files.readString(list.toPath()), List.class)) : new ArrayList<>()) {
            Map<String, Object> photo = new LinkedHashMap<>(map(item));
            Map<String, Object> user = map(photo.remove("user"));
            photo.put("userId", userByMobile(user.get("mobile"), new HashSet<>(Arrays.asList("n:user", "t:User")), user).fields.get("id"));
            insert(new HashSet<>(Arrays.asList("n:photo", "t:Photo", "n:defaultphoto")), photo);
        }
    }

    /**
     * The operator's scenic spots (view-spots.json), held from the start: his head spot and his spots (type 1 China, 2
     * the world), each with its pictures (imgs) as records of their own under its id (viewSpotId), which
     * getAllViewSpots, getViewSpots (type) and getViewSpotImgs (viewSpotId) answer in his order (see answer()).
     */
    private void viewSpots(File dir) throws Exception {
        File file = new File(dir, "view-spots.json");
        Map<String, Object> data = file.isFile() ? map(served(dir, gson.fromJson(Files.readString(file.toPath()), Map.class))) : new LinkedHashMap<>();
        List<Object> spots = new ArrayList<>((List<?>) data.getOrDefault("viewSpots", new ArrayList<>()));
        if (data.get("head") != null) spots.add(0, data.get("head"));
        for (Object item : spots) {
            Map<String, Object> spot = new LinkedHashMap<>(map(item));
            List<?> imgs = (List<?>) spot.remove("imgs");
            Object id = insert(new HashSet<>(Collections.singletonList(item == data.get("head") ? "n:viewspothead" : "n:viewspot")), spot).fields.get("id");
            for (Object img : imgs == null ? new ArrayList<>() : imgs) {
                Map<String, Object> picture = new LinkedHashMap<>(map(img));
                picture.put("viewSpotId", id);
                insert(new HashSet<>(Collections.singletonList("n:viewspotimg")), picture);
            }
        }
    }

    /** A copy of a record that holds its user (see withUser()), for a read that answers records as they are (a Map). */
    private Record joined(Record r) {
        Record out = new Record();
        out.keys.addAll(r.keys);
        out.fields.putAll(withUser(r.fields));
        return out;
    }

    /**
     * The hopes and photos that a user (userId) left in a city (cityName), the latest first. Asked without a city
     * (getVisitedCityV2: VisitedCityPhoto), it answers the cities where he left any, the latest first, each with the
     * number of his hopes and photos there, the time of the first (firstVisitDate), and, as its cover and place, the
     * picture and place of the latest: its video's preview where it has one, and its picture (a hope without one: its
     * share picture, which stands for it where its photo would be). listHopeV2 answers his hopes in the city only.
     */
    private Object visitedCities(String last, Type data, Map<String, Object> params) {
        List<Record> left = new ArrayList<>();
        for (Record r : records) {
            boolean kind = r.keys.contains("n:hope") || r.keys.contains("n:photo") && !last.equals("listHopeV2");
            String city = r.fields.get("cityName") == null ? "" : String.valueOf(r.fields.get("cityName"));
            boolean asked = last.equals("getVisitedCityV2") ? !city.isEmpty() : city.equals(String.valueOf(params.get("cityName")));
            if (kind && asked && same(r.fields.get("userId"), String.valueOf(params.get("userId")))) left.add(0, joined(r));
        }
        if (!last.equals("getVisitedCityV2")) return render(data, left, null, params);
        Map<String, Record> cities = new LinkedHashMap<>();
        for (Record r : left) {
            Record city = cities.get(String.valueOf(r.fields.get("cityName")));
            if (city == null) {
                city = new Record();
                cities.put(String.valueOf(r.fields.get("cityName")), city);
                for (String field : new String[]{"cityName", "latitude", "longitude"}) city.fields.put(field, r.fields.get(field));
                if (!"".equals(r.fields.getOrDefault("videoPreviewUrl", ""))) city.fields.put("videoPreviewUrl", r.fields.get("videoPreviewUrl"));
                Object picture = r.fields.getOrDefault(r.keys.contains("n:hope") ? "hopeImgUrl" : "imgUrl", "");
                if ("".equals(picture) && r.fields.get("clientImg") instanceof Map) picture = map(r.fields.get("clientImg")).get("imageUrl");
                city.fields.put("imgUrl", picture);
            }
            String count = r.keys.contains("n:hope") ? "hopeCount" : "photoCount";
            city.fields.put(count, ((Number) city.fields.getOrDefault(count, 0)).intValue() + 1);
            city.fields.put("firstVisitDate", r.fields.get("createDate"));
        }
        return render(data, new ArrayList<>(cities.values()), null, params);
    }

    /** A name in pinyin, upper case, a syllable for each Han character (林星: LIN XING), as StringUtils.toPinyin reads it. */
    private static String pinyin(String name) {
        return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(name).toUpperCase();
    }

    /**
     * The public figures (StarSearch) among the stars (see stars()) that have a name, grouped by the pinyin initial of
     * the name (A-Z; # for others): each figure (StarInitials) is a name with its star records (starList); count is the
     * figures of an initial.
     */
    private Object starSearch(Type data, Map<String, Object> params) {
        Map<String, Map<String, List<Object>>> byInitial = new TreeMap<>();
        for (Record r : stars(params)) {
            String name = String.valueOf(r.fields.get("name"));
            if (r.fields.get("name") == null || name.isEmpty()) continue;
            String latin = pinyin(name);
            byInitial.computeIfAbsent(latin.matches("[A-Z].*") ? latin.substring(0, 1) : "#", k -> new LinkedHashMap<>())
                    .computeIfAbsent(name, k -> new ArrayList<>()).add(withUser(r.fields));
        }
        List<Record> groups = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Object>>> initial : byInitial.entrySet()) {
            Record group = new Record();
            List<Object> figures = new ArrayList<>();
            for (Map.Entry<String, List<Object>> figure : initial.getValue().entrySet()) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("name", figure.getKey());
                one.put("starList", figure.getValue());
                figures.add(one);
            }
            group.fields.put("initials", initial.getKey());
            group.fields.put("count", figures.size());
            group.fields.put("initialsList", figures);
            groups.add(group);
        }
        return render(data, groups, groups.isEmpty() ? null : groups.get(0), params);
    }

    /**
     * The diary companions recommended to the asker (ParallelUser): each other user who keeps notes, in the order of
     * their first note, as a match of the asker (userId) with him (matchUserId, user) made at the time of asking, with
     * their lights (isLightUp: the asker's; matchStatus as lightCompanion() answers it).
     */
    private Object diaryCompanions(Type data, Map<String, Object> params) {
        List<Record> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        String asker = String.valueOf(params.get("userId"));
        for (Record r : records) {
            Object owner = r.fields.get("userId");
            Record user = r.keys.contains("n:note") && owner != null && !same(owner, asker) && seen.add(String.valueOf(owner)) ? userById(owner) : null;
            if (user == null) continue;
            Record match = new Record();
            match.fields.put("userId", asker);
            match.fields.put("matchUserId", owner);
            match.fields.put("user", user.fields);
            match.fields.put("matchTime", System.currentTimeMillis() / 1000);
            match.fields.put("isLightUp", lit(asker, owner));
            match.fields.put("matchStatus", lightState(asker, owner));
            found.add(match);
        }
        return render(data, found, found.isEmpty() ? null : found.get(0), params);
    }

    /**
     * The day's notes on 生活 (day/dairy/list: userId, day yyyy-MM-dd), one a user, the latest of those written for that
     * day (noteDate): the asker's first, as the app keeps the first as his own and counts each other one as a companion
     * who wrote, then those of his companions that they show to companions (parallelShowStatus 1).
     */
    private Object dayNotes(Type data, Map<String, Object> params) {
        String asker = String.valueOf(params.get("userId")).replaceAll("\\.0$", "");
        Set<String> companions = companions(asker).keySet();
        Map<String, Record> latest = new LinkedHashMap<>();
        latest.put(asker, null);
        for (Record r : records) {
            String owner = String.valueOf(r.fields.get("userId")).replaceAll("\\.0$", "");
            boolean shown = owner.equals(asker) || companions.contains(owner) && same(r.fields.get("parallelShowStatus"), "1");
            if (r.keys.contains("n:note") && shown && String.valueOf(r.fields.get("noteDate")).startsWith(String.valueOf(params.get("day")))) latest.put(owner, r);
        }
        latest.values().remove(null);
        return render(data, new ArrayList<>(latest.values()), null, params);
    }

    /** Whether from's latest light on to (lightup: userId, matchUserId) lights (opt 1); opt 0 takes a light back. */
    private boolean lit(Object from, Object to) {
        boolean on = false;
        for (Record r : records) {
            if (r.keys.contains("w:lightup") && same(r.fields.get("userId"), String.valueOf(from)) && same(r.fields.get("matchUserId"), String.valueOf(to))) on = same(r.fields.get("opt"), "1");
        }
        return on;
    }

    /** The asker's diary companions, the users whom he lit and who lit him, by id, each with the latest light between them. */
    private Map<String, Record> companions(String asker) {
        Map<String, Record> out = new LinkedHashMap<>();
        for (Record r : records) {
            Object from = r.fields.get("userId");
            Object to = r.fields.get("matchUserId");
            if (!r.keys.contains("w:lightup") || from == null || to == null || !same(from, asker) && !same(to, asker)) continue;
            String other = String.valueOf(same(from, asker) ? to : from).replaceAll("\\.0$", "");
            out.remove(other);
            if (lit(asker, other) && lit(other, asker)) out.put(other, r);
        }
        return out;
    }

    /** Keeps a light of the asker (userId) on a user (matchUserId: opt 1 lights, 0 takes it back) and answers their lights. */
    private Object lightCompanion(Set<String> keys, Type data, Map<String, Object> params) {
        insert(keys, params).keys.add("w:lightup");
        Record status = new Record();
        status.fields.put("opt", params.get("opt"));
        status.fields.put("matchStatus", lightState(params.get("userId"), params.get("matchUserId")));
        return render(data, Collections.singletonList(status), status, params);
    }

    /** The lights between the asker and another user (matchStatus): 3 each lit the other, 1 only the asker, 2 only the other, else 0. */
    private int lightState(Object asker, Object other) {
        return lit(asker, other) ? lit(other, asker) ? 3 : 1 : lit(other, asker) ? 2 : 0;
    }

    /**
     * The asker's diary companions (MyParallelUser), the latest first: each with his user, since when (matchTime: the
     * latest light between them) and for how many days, that one counted (matchDays), and his birthday as the row shows
     * it (matchUserBirthday, yyyy.MM.dd).
     */
    private Object companionRows(Type data, Map<String, Object> params) {
        List<Record> rows = new ArrayList<>();
        for (Map.Entry<String, Record> companion : companions(String.valueOf(params.get("userId"))).entrySet()) {
            Record user = userById(companion.getKey());
            if (user == null) continue;
            String since = String.valueOf(companion.getValue().fields.get("createDate"));
            String birthday = String.valueOf(user.fields.get("birthday"));
            Record row = new Record();
            row.fields.put("user", user.fields);
            row.fields.put("isJoin", true);
            row.fields.put("isLightUp", true);
            row.fields.put("matchStatus", 3);
            row.fields.put("matchTime", since);
            row.fields.put("matchDays", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(since.substring(0, 10)), java.time.LocalDate.now()) + 1);
            if (birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) row.fields.put("matchUserBirthday", birthday.substring(0, 10).replace('-', '.'));
            rows.add(0, row);
        }
        return render(data, rows, null, params);
    }

    /**
     * The diary search (keyword/dairy/list: userId, keyword, type): the notes holding the keyword, the latest first, of
     * the asker and, with type all, of his companions that they show to companions (parallelShowStatus 1); with type mine
     * his own only.
     */
    private Object diarySearch(Type data, Map<String, Object> params) {
        String asker = String.valueOf(params.get("userId"));
        Set<String> companions = "mine".equals(params.get("type")) ? new HashSet<>() : companions(asker).keySet();
        List<Record> found = new ArrayList<>();
        for (Record r : records) {
            Object owner = r.fields.get("userId");
            boolean shown = same(owner, asker) || owner != null && companions.contains(String.valueOf(owner).replaceAll("\\.0$", "")) && same(r.fields.get("parallelShowStatus"), "1");
            if (r.keys.contains("n:note") && shown && holds(r, Collections.singletonMap("keyword", params.get("keyword")))) found.add(0, r);
        }
        return render(data, found, null, params);
    }

    /**
     * The user's hypnosis score: each recorded play (record/score: duration in seconds, the card's scoreWeight) adds
     * its weighted minutes. overCount is the percentage of the other users with plays whose score is lower, and the
     * trend rises (1) on a day with plays. The stand-in can't split the score into its four kinds (no category says
     * which it feeds): those answer 0.
     */
    private Object hypnosisScore(Type data, Map<String, Object> params) {
        Map<String, Integer> scores = new LinkedHashMap<>();
        String asker = String.valueOf(params.get("userId"));
        String today = now().substring(0, 10);
        boolean playedToday = false;
        for (Record r : records) {
            if (!r.keys.contains("n:score") || r.fields.get("userId") == null) continue;
            String user = String.valueOf(r.fields.get("userId")).replaceAll("\\.0$", "");
            scores.merge(user, number(r.fields, "duration") * number(r.fields, "scoreWeight") / 60, Integer::sum);
            playedToday |= same(user, asker) && String.valueOf(r.fields.get("createDate")).startsWith(today);
        }
        int mine = scores.getOrDefault(asker, 0);
        int others = 0;
        int lower = 0;
        for (Map.Entry<String, Integer> entry : scores.entrySet()) {
            if (same(entry.getKey(), asker)) continue;
            others++;
            if (entry.getValue() < mine) lower++;
        }
        Record score = new Record();
        score.fields.put("score", mine);
        score.fields.put("overCount", others == 0 ? 0 : lower * 100 / others);
        score.fields.put("trend", playedToday ? 1 : 0);
        return render(data, Collections.singletonList(score), score, params);
    }

    /**
     * The counts of 养成's audio cards (getCardStatList: HypnosisCardStat), one for each of the operator's stat types
     * (card-stats.json: statType 1 冥想, 2 睡眠, 3 催眠盒子, with his title and subtitle and the categories of his audio
     * cards whose cards the type holds, catIdList): its count is the number of his cards in those categories
     * (audio-cards.json), as HypnosisCardStat.count describes.
     */
    private Object cardStats(Type data, Map<String, Object> params) {
        List<Record> stats = new ArrayList<>();
        for (Object item : (List<?>) operatorFile("card-stats.json", new ArrayList<>())) {
            Record stat = new Record();
            stat.fields.putAll(map(item));
            int count = 0;
            for (Record category : catalogs.get("card")) {
                boolean named = ((List<?>) stat.fields.get("catIdList")).stream().anyMatch(id -> same(category.fields.get("catId"), String.valueOf(id)));
                if (named && category.fields.get("cardList") instanceof List) count += ((List<?>) category.fields.get("cardList")).size();
            }
            stat.fields.put("count", count);
            stats.add(stat);
        }
        return render(data, stats, null, params);
    }

    /**
     * The test and the lesson the operator promotes on 养成 (v2/video/getPromoteModule/{userId}: RaiseLog), as he put them
     * (promote-module.json: mbti, its detail and how many took it; psychology, its course, index, title, subject and the
     * latest learner). The asker's own MBTI type, which the test's page gives him, the stand-in doesn't hold: none.
     */
    private Object promoteModule(Type data, Map<String, Object> params) {
        Record promoted = new Record();
        promoted.fields.putAll(map(operatorFile("promote-module.json", new LinkedHashMap<>())));
        return render(data, Collections.singletonList(promoted), promoted, params);
    }

    /** A data file of the operator beside this one (see operatorData()) as he wrote it, the files it names served; or none. */
    private Object operatorFile(String name, Object none) {
        File file = new File(System.getProperty("user.dir"), "stubs/standin/server/" + name);
        try {
            return file.isFile() ? served(file.getParentFile(), gson.fromJson(Files.readString(file.toPath()), Object.class)) : none;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The elf's vote: the options the operator offers (ElfVote), each with its voteCount, the users whose vote holds its
     * functionType, and whether the asker voted (isVoted 1). A vote (userId, functionTypeList) is the user's one,
     * replacing an earlier one, and is answered as the read is.
     */
    private Object elfVote(Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        if (params.get("functionTypeList") instanceof List) {
            records.removeIf(r -> r.keys.contains("n:vote") && same(r.fields.get("userId"), user));
            insert(new HashSet<>(Collections.singletonList("n:vote")), params);
        }
        Record answer = new Record();
        for (Record r : records) if (r.keys.contains("n:vote") && same(r.fields.get("userId"), user)) answer.fields.put("isVoted", 1);
        List<Object> options = new ArrayList<>();
        for (Record option : catalogs.get("elfvote")) {
            Map<String, Object> shown = new LinkedHashMap<>(option.fields);
            int count = 0;
            for (Record r : records) {
                if (!r.keys.contains("n:vote")) continue;
                for (Object type : (List<?>) r.fields.get("functionTypeList")) if (same(type, String.valueOf(option.fields.get("functionType")))) count++;
            }
            shown.put("voteCount", count);
            options.add(shown);
        }
        answer.fields.put("voteList", options);
        return render(data, Collections.singletonList(answer), answer, params);
    }

    /**
     * The camp's interest camps (CampInterest): those the operator offers (CampCategory) as systemInterestList, and of
     * them those of the asker's latest choice (setInterestCamp: interestList, interestOppositeSex) as userInterestList,
     * with his interestOppositeSex.
     */
    private Object interestCamps(Type data, Map<String, Object> params) {
        Record chosen = null;
        for (Record r : records) if (r.keys.contains("n:interestcamp") && same(r.fields.get("userId"), String.valueOf(params.get("userId")))) chosen = r;
        List<?> picked = chosen != null && chosen.fields.get("interestList") instanceof List ? (List<?>) chosen.fields.get("interestList") : new ArrayList<>();
        Record interest = new Record();
        List<Object> offered = new ArrayList<>();
        List<Object> mine = new ArrayList<>();
        for (Record camp : catalogs.get("campcategory")) {
            offered.add(camp.fields);
            if (picked.stream().anyMatch(c -> same(c, String.valueOf(camp.fields.get("category"))))) mine.add(camp.fields);
        }
        interest.fields.put("systemInterestList", offered);
        interest.fields.put("userInterestList", mine);
        interest.fields.put("interestOppositeSex", chosen == null ? null : chosen.fields.get("interestOppositeSex"));
        return render(data, Collections.singletonList(interest), interest, params);
    }

    /**
     * The camp's audio questions (category, questionId, question) with a user's recorded answers (addReplenishAudio:
     * userId, category, questionId and the file chatAudio). getCampAudioList answers the questions of the category
     * asked (CampAudio) for the user asked, each with his answer as its audioUrl where he recorded one;
     * getCampReplenishReport counts them (CampReplenishReport: the questions, totalAudioCount, and those answered,
     * userAudioCount) for the category asked, else for each category with questions, named as its interest camp.
     */
    private Object campQuestions(String last, Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        List<Record> questions = new ArrayList<>();
        Map<String, Record> reports = new LinkedHashMap<>();
        for (Record question : catalogs.get("campquestion")) {
            String category = String.valueOf(question.fields.get("category"));
            if (params.get("category") != null && !same(category, String.valueOf(params.get("category")))) continue;
            Record asked = new Record();
            asked.fields.putAll(question.fields);
            asked.fields.put("userId", user);
            for (Record r : records) {
                if (!r.keys.contains("n:replenishaudio") || !same(r.fields.get("userId"), user) || !same(r.fields.get("questionId"), String.valueOf(question.fields.get("questionId")))) continue;
                asked.fields.put("audioUrl", r.fields.get("chatAudio"));
                asked.fields.put("createDate", r.fields.get("createDate"));
            }
            questions.add(asked);
            Record report = reports.computeIfAbsent(category, k -> new Record());
            report.fields.put("category", question.fields.get("category"));
            for (Record camp : catalogs.get("campcategory")) if (same(camp.fields.get("category"), category)) report.fields.put("campName", camp.fields.get("campName"));
            report.fields.put("totalAudioCount", number(report.fields, "totalAudioCount") + 1);
            report.fields.put("userAudioCount", number(report.fields, "userAudioCount") + (asked.fields.get("audioUrl") == null ? 0 : 1));
        }
        List<Record> found = last.equals("getCampAudioList") ? questions : new ArrayList<>(reports.values());
        return render(data, found, found.isEmpty() ? null : found.get(0), params);
    }

    /**
     * The camp's members: the users who joined (accompany/userJoin, as CpOpenActivity joins him through the camp's
     * cover, marks isJoined on his user record), each as his camp record: his user's fields under his userId, his sex as
     * the camp's models read it (CpUser, CampUser: 1 a man, M; 0 else), and his camp (see inCamp()), with his recorded
     * answers to its audio questions (audioList: CampAudio, as getCampAudioList answers them). getCampReport counts the
     * members; getExcellentUsers answers a page (startIndex, pageCount) of those other than the asker (userId), the
     * newest users first; getOtherMatchInfo the member otherId (CpUser).
     */
    private Object campMembers(String last, Type data, Map<String, Object> params) {
        List<Record> found = new ArrayList<>();
        for (Record user : new ArrayList<>(records)) {
            boolean asked = last.equals("getOtherMatchInfo") ? same(user.fields.get("id"), String.valueOf(params.get("otherId")))
                    : last.equals("getCampReport") || !same(user.fields.get("id"), String.valueOf(params.get("userId")));
            if (!user.keys.contains("n:user") || !same(user.fields.get("isJoined"), "1") || !asked) continue;
            Record member = new Record();
            member.fields.putAll(user.fields);
            member.fields.put("userId", user.fields.get("id"));
            member.fields.put("sex", same(user.fields.get("sex"), "M") ? 1 : 0);
            inCamp(member.fields, user.fields.get("id"));
            if (!Arrays.asList("getCampReport", "getExcellentUsers", "getOtherMatchInfo").contains(last) && !campPair(member, String.valueOf(params.get("userId")), last, params)) continue;
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("userId", user.fields.get("id"));
            mine.put("category", member.fields.getOrDefault("category", 0));
            Type audios = endpoints.stream().filter(e -> Arrays.asList(e.segments).contains("getCampAudioList")).findFirst().get().data;
            List<Object> answered = new ArrayList<>((List<?>) campQuestions("getCampAudioList", audios, mine));
            answered.removeIf(audio -> map(audio).get("audioUrl") == null);
            member.fields.put("audioList", answered);
            found.add(0, member);
        }
        Map<String, Object> page = new LinkedHashMap<>(params);
        page.put("beginIndex", params.get("startIndex"));
        page.put("perPageCount", params.get("pageCount"));
        return render(data, found, found.isEmpty() ? null : found.get(0), page);
    }

    /**
     * A member whom the asker may light: one of the camp asked (category; userScan: categoryList; else the asker's own,
     * see inCamp()), with the match made for the pair (n:match holding the camp's category: userId the asker,
     * otherUserId the member; made where the two have none) and the two users' latest lights on it (myLightStatus the
     * asker's, otherLightStatus the member's). getLightList answers only the members who light it. False for the others.
     */
    private boolean campPair(Record member, String asker, String last, Map<String, Object> params) {
        Object camp = params.containsKey("category") ? params.get("category") : map(inCamp(new LinkedHashMap<String, Object>(), asker)).get("category");
        List<?> camps = params.get("categoryList") instanceof List ? (List<?>) params.get("categoryList") : Collections.singletonList(camp);
        String other = String.valueOf(member.fields.get("userId")).replaceAll("\\.0$", "");
        if (camps.stream().noneMatch(c -> same(member.fields.get("category"), String.valueOf(c)))) return false;
        Record match = null;
        for (Record m : records) {
            if (m.keys.contains("n:match") && m.fields.get("category") != null && (same(m.fields.get("userId"), asker) && same(m.fields.get("otherUserId"), other)
                    || same(m.fields.get("userId"), other) && same(m.fields.get("otherUserId"), asker))) match = m;
        }
        if (match == null && last.equals("getLightList")) return false;
        if (match == null) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("userId", asker);
            pair.put("otherUserId", other);
            pair.put("matchUserId", other);
            pair.put("category", member.fields.get("category"));
            match = insert(new HashSet<>(Collections.singletonList("n:match")), pair);
        }
        int[] lit = new int[2];
        for (Record r : records) {
            if (r.keys.contains("n:lightup") && same(r.fields.get("matchId"), String.valueOf(match.fields.get("matchId")))) lit[same(r.fields.get("userId"), asker) ? 0 : 1] = same(r.fields.get("opt"), "1") ? 1 : 0;
        }
        member.fields.put("matchId", match.fields.get("matchId"));
        member.fields.put("myLightStatus", lit[0]);
        member.fields.put("otherLightStatus", lit[1]);
        return !last.equals("getLightList") || lit[1] == 1;
    }

    /**
     * A user's camp: the first interest camp of his latest choice (setInterestCamp: interestList; category, named as the
     * operator names it, campName), put into his camp record (none where he chose none, or the record is null).
     */
    private Object inCamp(Object record, Object userId) {
        Record chosen = null;
        for (Record r : records) if (r.keys.contains("n:interestcamp") && same(r.fields.get("userId"), String.valueOf(userId))) chosen = r;
        List<?> picked = chosen != null && chosen.fields.get("interestList") instanceof List ? (List<?>) chosen.fields.get("interestList") : new ArrayList<>();
        for (Record camp : catalogs.get("campcategory")) if (record != null && !picked.isEmpty() && same(camp.fields.get("category"), String.valueOf(picked.get(0)))) map(record).putAll(camp.fields);
        return record;
    }

    /**
     * The coupons a user can receive: those the operator offers (Coupon, under its couponId, with the days it holds
     * once received, validDays) that he has not received, with no id of their own yet (as the pay page tells them from
     * his coupons). Receiving them (receiveCouponV2: userId) gives him each as a coupon of his own (n:coupon, which his
     * coupon lists read: getCoupons), expiring validDays later, and answers how many; with none left it is refused.
     * The pay types (getPayTypeListV4: the operator's) each answer his coupon for it that takes the most off (coupon).
     */
    private Object coupons(String last, Type data, Map<String, Object> params) {
        String user = String.valueOf(params.get("userId"));
        List<Record> mine = new ArrayList<>();
        for (Record r : records) if (r.keys.contains("n:coupon") && same(r.fields.get("userId"), user)) mine.add(r);
        if (last.equals("getPayTypeListV4")) {
            List<Record> types = new ArrayList<>();
            for (Record type : catalogs.getOrDefault("paytype", new ArrayList<>())) {
                Record shown = new Record();
                shown.fields.putAll(type.fields);
                for (Record r : mine) {
                    boolean better = shown.fields.get("coupon") == null || number(r.fields, "discount") > number(map(shown.fields.get("coupon")), "discount");
                    if (same(r.fields.get("payType"), String.valueOf(type.fields.get("payType"))) && better) shown.fields.put("coupon", r.fields);
                }
                types.add(shown);
            }
            return render(data, types, null, params);
        }
        List<Record> open = new ArrayList<>();
        for (Record offer : catalogs.get("receivablecoupon")) {
            if (mine.stream().noneMatch(r -> same(r.fields.get("couponId"), String.valueOf(offer.fields.get("couponId"))))) open.add(offer);
        }
        if (last.startsWith("get")) return render(data, open, null, params);
        if (open.isEmpty()) throw new IllegalArgumentException("优惠券已经领取过了");
        for (Record offer : open) {
            Map<String, Object> coupon = new LinkedHashMap<>(offer.fields);
            coupon.put("userId", params.get("userId"));
            coupon.put("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + number(offer.fields, "validDays") * 86400000L)));
            insert(new HashSet<>(Arrays.asList("n:coupon", "t:Coupon")), coupon);
        }
        return open.size();
    }

    private Record insert(Set<String> keys, Map<String, Object> params) {
        return insert(keys, params, null);
    }

    /**
     * A secret (a code, a signature, a password) proves the request and is not kept, except a field that the model
     * answered declares, which the app reads back (Goal.password: the clock password the goal history shows), and
     * one that the record already keeps is replaced. Logging in keeps none.
     */
    private static boolean secret(String name, Class<?> model) {
        if (!SECRETS.contains(name)) return false;
        for (Field f : model == null ? new ArrayList<Field>() : fields(model)) {
            if (name(f).equals(name)) return false;
        }
        return true;
    }

    private Record insert(Set<String> keys, Map<String, Object> params, Class<?> model) {
        Record record = new Record();
        record.keys.addAll(keys);
        record.fields.put("id", nextId++);
        // The id is answered under the resource's name too (spirit -> spiritId: HopeElf.spiritId), as models name it.
        for (String key : keys) if (key.startsWith("n:") && key.length() > 2) record.fields.put(key.substring(2) + "Id", record.fields.get("id"));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!secret(entry.getKey(), model)) record.fields.put(entry.getKey(), entry.getValue());
        }
        String now = now();
        record.fields.putIfAbsent("createDate", now);
        record.fields.putIfAbsent("createTime", now);
        // A hope is open to others (isPrivate 2) until its owner makes it private (1), and sealed (openStatus 1) until
        // it is opened (see openHope()).
        if (keys.contains("n:hope")) record.fields.putIfAbsent("isPrivate", 2);
        if (keys.contains("n:hope")) record.fields.putIfAbsent("openStatus", 1);
        records.add(record);
        return record;
    }

    /**
     * Whether a record answers the id parameters of a request: an id of the resource itself is its
     * id (when ownById: single reads, updates, deletes); another id (userId, goalId...) must equal
     * the record's field of that name; a record without that field fails when missingFails (lists,
     * deletes).
     */
    private boolean matches(Record r, Map<String, Object> params, Set<String> ownIds, boolean ownById, boolean missingFails) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String name = entry.getKey();
            String value = String.valueOf(entry.getValue());
            if (!(name.endsWith("Id") || name.equals("id")) || value.isEmpty() || entry.getValue() == null) continue;
            Object field = r.fields.get(name);
            if (field != null && !name.equals("id")) {
                if (!same(field, value)) return false;
            } else if (ownIds.contains(name.toLowerCase()) && ownById) {
                if (!same(r.fields.get("id"), value)) return false;
            } else if (missingFails) {
                return false;
            }
        }
        return true;
    }

    /**
     * A search by keyword(s) selects the records one of whose text fields contains it; a read by a kind or a state
     * (type, status, openStatus, noteType...) selects the records that hold its value in that field, where they have
     * one (0 asks for any: the diary's noteType 0 is all types); other reads select all.
     */
    private static boolean holds(Record r, Map<String, Object> params) {
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String value = String.valueOf(p.getValue());
            Object field = r.fields.get(p.getKey());
            if (p.getKey().matches("type|status|\\w+(Type|Status)") && field != null && p.getValue() != null
                    && !value.isEmpty() && !same(value, "0") && !same(field, value)) return false;
        }
        Object word = params.containsKey("keyword") ? params.get("keyword") : params.get("keywords");
        if (word == null || String.valueOf(word).isEmpty()) return true;
        for (Object field : r.fields.values()) {
            if ((field instanceof String || field instanceof Map || field instanceof List) && String.valueOf(field).contains(String.valueOf(word))) return true;
        }
        return false;
    }

    /** The time as the server writes it (createDate); its first ten characters are the day. */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean same(Object field, String value) {
        String text = String.valueOf(field);
        return text.equals(value) || text.replaceAll("\\.0$", "").equals(value.replaceAll("\\.0$", ""));
    }

    /** Shapes records into the type the app parses: a page, a list, a count, a flag, an id or one record. */
    private Object render(Type type, List<Record> found, Record one, Map<String, Object> params) {
        Class<?> c = raw(type);
        if (c == Void.class || c == void.class) return null;
        if (c == Boolean.class || c == boolean.class) return !found.isEmpty();
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != char.class)) return found.size();
        if (c == String.class) return one == null ? null : String.valueOf(one.fields.get("id"));
        if (isList(type)) {
            int size = number(params, "perPageCount", "pageSize", "size", "limit", "rows");
            int from = params.containsKey("beginIndex") ? number(params, "beginIndex")
                    : Math.max(0, number(params, "pageNo", "pageNum", "page", "pageIndex", "currentPage") - 1) * size;
            List<Record> page = found.subList(Math.min(from, found.size()), size <= 0 ? found.size() : Math.min(found.size(), from + size));
            if (!c.getSimpleName().startsWith("Page")) return fitAll(page, element(type));
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : fields(c)) {
                String name = name(f).toLowerCase();
                if (Collection.class.isAssignableFrom(f.getType()) || f.getType().isArray()) {
                    out.put(name(f), fitAll(page, element(type)));
                } else if (Number.class.isAssignableFrom(f.getType()) || f.getType() == int.class || f.getType() == long.class) {
                    if (name.contains("total") && name.contains("page")) out.put(name(f), size <= 0 ? 1 : (found.size() + size - 1) / size);
                    else if (name.contains("total") || name.contains("count")) out.put(name(f), found.size());
                }
            }
            return out;
        }
        for (Field f : model(type) != null ? fields(c) : new ArrayList<Field>()) {
            // A model that wraps a page (TargetPage.goals) holds the found records in that page.
            if (raw(f.getGenericType()).getSimpleName().startsWith("Page") && isList(f.getGenericType())) {
                Map<String, Object> out = one == null ? new LinkedHashMap<>() : fit(one.fields, c);
                out.put(name(f), render(f.getGenericType(), found, one, params));
                return out;
            }
        }
        // A record of lists (AllCategory, SpiritLessonList) that no found record fills holds the found records in its list
        // of their kind (AllCategory.categoryList: the categories put in one by one); its other lists are empty, not null.
        if (model(type) != null && lists(c) && (one == null || fit(one.fields, c).isEmpty())) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : fields(c)) out.put(name(f), model(f.getGenericType()) != null ? fitAll(found, element(f.getGenericType())) : new ArrayList<>());
            return out;
        }
        // The app's sets of counters (HopeObjCount, ObjCount; InteractStat, what a user did with the elf: fedCountToday)
        // with nothing stored count none: zeros, not null. (Others hold quotas too, which zeros would use up: LinkCount,
        // VoiceBoxStat and the partner status are counted, see links(), voiceBox() and partnerStatus().)
        if (one == null) return Map.class.isAssignableFrom(c) || c.getSimpleName().matches(".*ObjCount|InteractStat") ? new LinkedHashMap<>() : null;
        // A search that finds a record of another model (a User by mobile) answers it in the fields of that model (UserFans.user).
        if (!holds(new Record(), params) && model(type) != null && !one.keys.contains("t:" + c.getSimpleName())) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : fields(c)) if (one.keys.contains("t:" + f.getType().getSimpleName())) out.put(name(f), fit(one.fields, f.getType()));
            if (!out.isEmpty()) return out;
        }
        // A record that fills none of the model's own fields is answered inside its field of a model type, as a wrapper
        // holds it (DiaryComment.detail: DiaryReply); an answer to a comment holds it so too, its bundleId beside it.
        for (Field f : model(type) != null && (fit(one.fields, c).isEmpty() || c.getSimpleName().equals("DiaryComment")) ? fields(c) : new ArrayList<Field>()) {
            if (model(f.getType()) != null && !isList(f.getType()) && !f.getType().getSimpleName().equals("User")) {
                Map<String, Object> out = fit(one.fields, c);
                out.put(name(f), fit(withUser(one.fields), f.getType()));
                return out;
            }
        }
        return model(type) != null ? fit(withUser(one.fields), c) : one.fields;
    }

    /**
     * A record posted with a userId answers the user it names as its user, as the server joins them. A hope (the record
     * whose hopeId is its own id) answers the operator's share picture as its clientImg (see operatorData()).
     */
    private Map<String, Object> withUser(Map<String, Object> stored) {
        Map<String, Object> out = new LinkedHashMap<>(stored);
        // So do the users that fromId, toId and user2Id name (DiaryReply.fromUser, toUser; Hope.user2).
        for (String key : stored.keySet()) {
            String name = key.equals("userId") ? "user" : key.equals("user2Id") ? "user2" : key.replaceAll("^(from|to)Id$", "$1User");
            if (name.equals(key) || stored.get(name) != null || stored.get(key) == null) continue;
            Record user = userById(stored.get(key));
            if (user != null) out.put(name, user.fields);
        }
        if (shareImage != null && stored.get("id") != null && same(stored.get("hopeId"), String.valueOf(stored.get("id")))) out.putIfAbsent("clientImg", shareImage);
        return out;
    }

    /** The user record with the id (the last kept, as the server answers it), null if none. */
    private Record userById(Object id) {
        Record user = null;
        for (Record r : records) if (r.keys.contains("n:user") && same(r.fields.get("id"), String.valueOf(id))) user = r;
        return user;
    }

    /** The user with the mobile (the last kept), or one made from params under keys, as a sign-in makes him. */
    private Record userByMobile(Object mobile, Set<String> keys, Map<String, Object> params) {
        Record user = null;
        for (Record r : records) {
            if ((r.keys.contains("t:User") || r.keys.contains("n:user")) && mobile != null && !String.valueOf(mobile).isEmpty() && mobile.equals(r.fields.get("mobile"))) user = r;
        }
        keys.add("n:user");
        return user != null ? user : insert(keys, params);
    }

    /** Whether a model of the app holds lists only (AllCategory, SpiritLessonList): a record of lists of records. */
    private static boolean lists(Class<?> c) {
        List<Field> own = fields(c);
        return !own.isEmpty() && own.stream().allMatch(f -> isList(f.getGenericType()));
    }

    private List<Object> fitAll(List<Record> page, Type element) {
        List<Object> out = new ArrayList<>();
        Class<?> c = raw(element);
        if (c == Object.class || Map.class.isAssignableFrom(c)) {
            for (Record r : page) out.add(r.fields);
        } else if (isList(element)) {
            // A list of lists (HopeServer.getHopesByYear: Page<List<Hope>>) holds each record in a list of its own.
            for (Record r : page) out.add(fitAll(Collections.singletonList(r), element(element)));
        } else if (model(element) != null) {
            for (Record r : page) out.add(fit(withUser(r.fields), c));
        }
        return out;
    }

    /** The stored fields that the model class has, each in a form Gson can read into the field. */
    private Map<String, Object> fit(Map<String, Object> stored, Class<?> c) {
        if (c.getSimpleName().equals("Note") && stored.get("id") != null) stored = noteComments(stored);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : fields(c)) {
            SerializedName serialized = f.getAnnotation(SerializedName.class);
            List<String> names = new ArrayList<>(Collections.singletonList(name(f)));
            if (serialized != null) names.addAll(Arrays.asList(serialized.alternate()));
            for (String name : names) {
                Object value = fitValue(stored.get(name), f);
                if (value != null) {
                    out.put(name(f), value);
                    break;
                }
            }
        }
        // A hope, sub hope or reply (of a hope or a note) of a user whom the asker blocked is shielded (isShield 1).
        if (c.getSimpleName().matches("Hope|SubHope|HopeReply") && asker != null && stored.get("userId") != null && blocked(asker, stored.get("userId"))) out.put("isShield", 1);
        // A hope answers the replies kept on it, with the answers in their threads (hopeReplyCount), and the leaves given
        // to it by 鼓励 (guLiGuLi: leafCount), counted as it is answered.
        if (c.getSimpleName().equals("Hope") && stored.get("id") != null && same(stored.get("hopeId"), String.valueOf(stored.get("id")))) {
            int replies = 0;
            int leaves = 0;
            for (Record r : records) {
                if (r.keys.contains("n:hopereply") && same(topReply(r).fields.get("hopeId"), String.valueOf(stored.get("id")))) replies++;
                if (r.keys.contains("w:guliguli") && same(r.fields.get("hopeId"), String.valueOf(stored.get("id")))) leaves += number(r.fields, "count");
            }
            out.put("hopeReplyCount", replies);
            out.put("leafCount", leaves);
        }
        return out;
    }

    /**
     * A diary note with its comments (dairy/comment: dairyId), read when it is answered: commentList, bundles, the newest first, each
     * a comment and the replies that name it as their bundle (bundleId, else the reply's own id), in the order made;
     * and commentCount, the number of them.
     */
    private Map<String, Object> noteComments(Map<String, Object> note) {
        Map<String, List<Object>> bundles = new LinkedHashMap<>();
        int count = 0;
        for (Record r : records) {
            if (!r.keys.contains("n:comment") || !same(r.fields.get("dairyId"), String.valueOf(note.get("id")))) continue;
            Object bundle = r.fields.get("bundleId") != null ? r.fields.get("bundleId") : r.fields.get("id");
            bundles.computeIfAbsent(String.valueOf(bundle), k -> new ArrayList<>()).add(withUser(r.fields));
            count++;
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : bundles.entrySet()) list.add(0, new LinkedHashMap<>(Map.of("bundleId", e.getKey(), "detail", e.getValue())));
        Map<String, Object> out = new LinkedHashMap<>(note);
        out.put("commentList", list);
        out.put("commentCount", count);
        return out;
    }

    private Object fitValue(Object v, Field f) {
        Class<?> t = f.getType();
        if (v == null) return null;
        // An untyped field (DiaryReply.createTime) takes the value as it is.
        if (t == Object.class) return v;
        if (Number.class.isAssignableFrom(t) || (t.isPrimitive() && t != boolean.class && t != char.class)) {
            double number;
            try {
                number = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
            } catch (NumberFormatException e) {
                return null;
            }
            boolean whole = t != double.class && t != float.class && t != Double.class && t != Float.class && t != Number.class;
            return number % 1 == 0 ? (Object) (long) number : whole ? null : (Object) number;
        }
        if (t == boolean.class || t == Boolean.class) {
            return v instanceof Boolean ? v : "true".equals(v) || "1".equals(v) ? Boolean.TRUE : "false".equals(v) || "0".equals(v) ? Boolean.FALSE : null;
        }
        if (t.isArray() || Collection.class.isAssignableFrom(t)) {
            if (!(v instanceof List)) return null;
            Class<?> element = model(element(f.getGenericType()));
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) v) {
                if ((item instanceof Map) != (element != null)) return null;
                items.add(element != null ? fit(map(item), element) : item);
            }
            return items;
        }
        if (t == Date.class) {
            return String.valueOf(v).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}") ? v : null;
        }
        if (t == String.class || t == char.class || t == Character.class || t.isEnum()) {
            return v instanceof Map || v instanceof List ? null : v;
        }
        if (!(v instanceof Map)) return null;
        return t.getName().startsWith("com.jalvelix.") ? fit(map(v), t) : v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) out.add(f);
            }
        }
        return out;
    }

    private static String name(Field f) {
        SerializedName serialized = f.getAnnotation(SerializedName.class);
        return serialized != null ? serialized.value() : f.getName();
    }

    /** The noun of a path part: getHopesByYearV2 -> hope, HopeRepliesPaging -> hopereply. */
    private static String noun(String part) {
        String n = part.replaceAll("[VvL]\\d+$", "").replaceAll("(?<=.)By[A-Z].*$", "")
                .replaceAll("(List|Page|Paging|Count|Info|Detail|Details)$", "");
        n = n.toLowerCase();
        if (n.endsWith("ies")) n = n.substring(0, n.length() - 3) + "y";
        else if (n.endsWith("s") && !n.endsWith("ss")) n = n.substring(0, n.length() - 1);
        return n;
    }

    /** The app's model class a type answers (directly or as the element of a list or page), if any. */
    private static Class<?> model(Type type) {
        Class<?> c = raw(isList(type) ? element(type) : type);
        return c.getName().startsWith("com.jalvelix.") ? c : null;
    }

    private static boolean isList(Type type) {
        Class<?> c = raw(type);
        return Collection.class.isAssignableFrom(c) || c.isArray() || (c.getName().startsWith("com.jalvelix.") && c.getSimpleName().startsWith("Page"));
    }

    private static Type element(Type type) {
        if (type instanceof GenericArrayType) return ((GenericArrayType) type).getGenericComponentType();
        if (raw(type).isArray()) return raw(type).getComponentType();
        return arg(type, 0);
    }

    private static Type arg(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type a = ((ParameterizedType) type).getActualTypeArguments()[index];
            return a instanceof WildcardType ? ((WildcardType) a).getUpperBounds()[0] : a;
        }
        return Object.class;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return raw(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType) return Object[].class;
        if (type instanceof WildcardType) return raw(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static int number(Map<String, Object> params, String... names) {
        for (String name : names) {
            if (params.get(name) == null) continue;
            try {
                return (int) Double.parseDouble(String.valueOf(params.get(name)));
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    private static void form(String query, Map<String, Object> params) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; file parts are kept and their field is the URL this server serves them at. */
    private void multipart(byte[] body, String contentType, Map<String, Object> params) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]*)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                synchronized (this) {
                    String key = (nextId++) + "-" + URLEncoder.encode(file.group(1), StandardCharsets.UTF_8);
                    files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                    params.put(name.group(1), base + "files/" + key);
                    // Models name a kept file's address <part>Url (replyVoice -> HopeReply.replyVoiceUrl), and that of a
                    // part <x>File <x>Name (blurPictureFile -> CpUser.blurPictureName, voiceFile -> CpUser.voiceName).
                    params.putIfAbsent(name.group(1) + "Url", base + "files/" + key);
                    if (name.group(1).endsWith("File")) params.putIfAbsent(name.group(1).replaceFirst("File$", "Name"), base + "files/" + key);
                }
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String contentType) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
