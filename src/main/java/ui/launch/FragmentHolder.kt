package ui.launch

import app.dispatch.MainReaderFragment

// Lưu trữ tham chiếu tới Fragment
class FragmentHolder(val fragment: MainReaderFragment)
