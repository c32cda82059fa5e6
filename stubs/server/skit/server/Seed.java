// Stand-in for the app's backend (not served here): the shape of its seed data file (stubs/server/seed.json), read with Gson.
package skit.server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

final class Seed {
    Config config;
    List<Named> categories, theaters, ranks, actors;
    List<Drama> dramas;
    List<Long> feed;
    List<String> searchHints, keywords;
    List<Map<String, Object>> searchCards, vipPrivileges, apps;
    List<Ad> ads;
    Map<String, Object> adConfig;
    Welfare welfare;
    List<WithdrawConfig> withdrawConfigs;
    List<VipConfig> vipConfigs;
    Map<String, String> pages;

    static Seed load(Path path) throws IOException {
        try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(in, Seed.class);
        }
    }

    static final class Config {
        boolean welfare, forceUpdate, audit, notifications;
        String latestVersion, updateContent;
        int adType, segments, segmentSeconds;
        double commissionRate;
    }

    /** A category, theatre tab, rank tab (sort: hot, new, collect) or actor (actorName, intro, sketches). */
    static final class Named {
        long id;
        String name, type, sort, actorName, intro;
        List<Long> sketches;
    }

    static final class Drama {
        long id, hot;
        String name, remark, score;
        int episodes, days;
        List<String> tags;
        List<Long> categories, theaters;
    }

    /** An own ad; kind: image, hls or mp4; slots: where it is placed (splash, pool, task, activity1, banner9 ...). */
    static final class Ad {
        int id, time, forceViewTime;
        String name, kind, title, description, taskName, postId;
        Double price;
        List<String> slots;
    }

    static final class Welfare {
        List<Integer> signGold;
        int day3Minutes;
        List<Step> watchDays, dailyWatch;
        Activity allowance, coinWatch, bonus;
    }

    static final class Step {
        String name;
        int days, time, gold;
    }

    static final class Activity {
        String beginTime, endTime;
        int gold, number;
        double award;
    }

    static final class WithdrawConfig {
        long configId;
        double amount;
        boolean once;
    }

    static final class VipConfig {
        long id;
        String title, remark;
        double prePrice, curPrice;
        int days;
    }
}
