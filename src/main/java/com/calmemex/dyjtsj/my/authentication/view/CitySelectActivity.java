/*
 * Reads the raw region file into nested ordered maps in onCreate, then reuses one ListView for all
 * three levels. The province and city fields record how deep the user has gone: pick moves one
 * level down, onBackPressed moves one level up, and choosing a district returns the result. The
 * layout is built in code, with a heading TextView above the list. The level is not saved, so a
 * recreated activity starts again at provinces.
 */
package com.calmemex.dyjtsj.my.authentication.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calmemex.dyjtsj.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the shop's region: province, then city, then district, from res/raw/cities (one city a
 * line: province, city, its districts). Answers RESULT_OK with the extras province, city and
 * district.
 */
public class CitySelectActivity extends AppCompatActivity {
    /** province -> city -> districts, in file order */
    private final Map<String, Map<String, List<String>>> regions = new LinkedHashMap<>();
    private TextView title;
    private ArrayAdapter<String> listAdapter;
    private String province;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRegions();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setPadding(32, 32, 32, 32);
        title.setTextSize(18);
        layout.addView(title);
        ListView list = new ListView(this);
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(listAdapter);
        // Height 0 with weight 1 lets the list fill whatever height the title leaves.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at this row is the name shown there, whichever level is on
                // screen.
                pick(listAdapter.getItem(position));
            }
        });
        show("选择省份", new ArrayList<>(regions.keySet()));
    }

    private void pick(String name) {
        // The null checks decide the level. With no province yet, the tap chose a province; with a
        // province but no city, it chose a city; with both set, it chose a district and the screen
        // finishes.
        if (province == null) {
            province = name;
            // regions.get(province) is non-null here because the name came from the keys of
            // regions itself.
            show("选择城市", new ArrayList<>(regions.get(province).keySet()));
        } else if (city == null) {
            city = name;
            // Passes the stored district list. show copies its items into the adapter, so the map
            // entry itself is not changed.
            show("选择区县", regions.get(province).get(city));
        } else {
            Intent data = new Intent();
            data.putExtra("province", province);
            data.putExtra("city", city);
            data.putExtra("district", name);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks up one level, from districts to cities and from cities to provinces. Only at
        // the province list does it leave the activity, and then no result was set.
        if (city != null) {
            city = null;
            show("选择城市", new ArrayList<>(regions.get(province).keySet()));
        } else if (province != null) {
            province = null;
            show("选择省份", new ArrayList<>(regions.keySet()));
        } else {
            super.onBackPressed();
        }
    }

    private void show(String heading, List<String> names) {
        title.setText(heading);
        // Replacing the adapter's contents in place keeps the same adapter and click listener for
        // all three levels. clear and addAll make the list redraw.
        listAdapter.clear();
        listAdapter.addAll(names);
    }

    private void readRegions() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.cities), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits on runs of whitespace: "A B C D" gives province A, city B and districts C
                // and D. A line with fewer than three parts, such as a blank line that splits to
                // one empty part, is skipped.
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 3) {
                    continue;
                }
                Map<String, List<String>> cities = regions.get(parts[0]);
                if (cities == null) {
                    cities = new LinkedHashMap<>();
                    regions.put(parts[0], cities);
                }
                // A repeated province reuses its city map, while a repeated city under it replaces
                // the earlier district list. The subList is a fixed-size view of this line's split
                // array.
                cities.put(parts[1], Arrays.asList(parts).subList(2, parts.length));
            }
        } catch (IOException e) {
            // A read failure is only logged, and whatever lines were read before it are kept. If
            // none were read, the province list is empty.
            e.printStackTrace();
        }
    }
}
