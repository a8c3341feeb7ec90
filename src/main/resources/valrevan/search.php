<?php
// Search page written by Site Search Builder (php, jsp): the index is in MySQL.
$host = '%HOST%';
$user = '%USER%';
$password = '%PASSWORD%';
$database = '%DATABASE%';
$headline = '%HEADLINE%';
$bold = %BOLD%;
$italic = %ITALIC%;
$color = '%COLOR%';
$newWindow = %NEWWINDOW%;
$showCount = %COUNT%;
$showFrequency = %FREQUENCY%;
$showSize = %SIZE%;
$showDate = %DATE%;
$q = isset($_GET['q']) ? strtolower(trim($_GET['q'])) : '';
?>
<html>
<head><title>Search</title></head>
<body>
<form method="get" action="">
<input type="text" name="q" value="<?php echo htmlspecialchars($q); ?>"> <input type="submit" value="Search">
</form>
<?php
if ($q != '') {
  $db = new mysqli($host, $user, $password, $database);
  $table = preg_match('/^[a-z]/', $q) ? $q[0] . '1' : 'etc1';
  $st = $db->prepare("SELECT page, frequency FROM $table WHERE word = ?");
  $st->bind_param('s', $q);
  $st->execute();
  $st->bind_result($pages, $frequencies);
  if (!$st->fetch()) {
    echo 'No pages found';
  } else {
    $st->close();
    $links = $db->query('SELECT * FROM linklist')->fetch_all(MYSQLI_ASSOC);
    $pages = explode(',', substr($pages, 1));
    $frequencies = explode(',', substr($frequencies, 1));
    if ($showCount) echo count($pages) . ' pages found<br>';
    foreach ($pages as $i => $n) {
      $link = $links[$n];
      $text = htmlspecialchars($link[$headline]);
      if ($bold) $text = "<b>$text</b>";
      if ($italic) $text = "<i>$text</i>";
      echo '<p><a href="' . htmlspecialchars($link['url']) . '"' . ($newWindow ? ' target="_blank"' : '')
        . '><font color="' . $color . '">' . $text . '</font></a>';
      if ($showFrequency) echo ' Frequency: ' . $frequencies[$i];
      if ($showSize) echo ' Size: ' . htmlspecialchars($link['size']) . ' KB';
      if ($showDate) echo ' Date: ' . htmlspecialchars($link['date2']);
      echo "</p>\n";
    }
  }
}
?>
</body>
</html>
